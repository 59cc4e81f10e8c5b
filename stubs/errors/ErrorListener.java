// Stand-in for a Firebase error callback.
package errors;

public interface ErrorListener {
    void onError(Exception error);
}
