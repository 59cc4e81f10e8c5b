// Stand-in for Firebase Storage's listener dispatch (SmartHandler.OnRaise): calls listener with a task snapshot.
package callbacks;

public interface BinaryCallback {
    void a(Object listener, Object snapshot);
}
