// Stand-in for a Firebase event subscriber.
package reactive;

public interface Subscriber {
    void onSubscribe(Subscription subscription);
}
