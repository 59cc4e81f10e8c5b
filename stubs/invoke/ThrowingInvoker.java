// Stand-in for Play services' invoker that may throw.
package invoke;

public interface ThrowingInvoker {
    Object invokeThrowing(ProxyException proxyException);
}
