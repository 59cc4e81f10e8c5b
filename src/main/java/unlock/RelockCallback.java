package unlock;

/** The lock settings screen's listener: the relock delay picker and the fingerprint test. */
public interface RelockCallback extends AuthCallback {
    void onRelockSelected(int value);
}
