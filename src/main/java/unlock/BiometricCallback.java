package unlock;

/** Result of a fingerprint readiness check. */
public interface BiometricCallback {
    void onSuccess();

    /** Often an {@link unlock.AuthException} telling why fingerprints can't be used. */
    void onError(Exception exception);
}
