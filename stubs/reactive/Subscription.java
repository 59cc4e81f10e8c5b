// Stand-in for a Firebase event subscription.
package reactive;

public interface Subscription {
}
