package unlock;

/** Progress of one fingerprint authentication. */
public interface AuthCallback {
    void onDialogShown();

    /** The finger was recognised. */
    void onProgress();

    /** One try failed; the prompt stays up. */
    void onDialogError(Exception exception);

    /** The prompt could not be shown or was ended by an error. */
    void onShowFailed();
}
