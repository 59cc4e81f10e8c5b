// Stand-in for Play services' wrapped exception, rethrown as it is by a ThrowingInvoker.
package invoke;

public class ProxyException extends Exception {
}
