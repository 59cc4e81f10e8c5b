// Stand-in for Firebase's SuccessContinuation; an implementation gives then or onSuccess.
package tasks;

public interface ResultContinuation {
    default PendingResult then(Object value) {
        return onSuccess(value);
    }

    default PendingTask onSuccess(Object value) {
        throw new UnsupportedOperationException();
    }
}
