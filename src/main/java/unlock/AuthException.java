package unlock;

/** Why fingerprint unlock can't be used: code 1 unsupported, 2 no permission, 3 none enrolled. */
public final class AuthException extends Exception {
    public int code;

    public AuthException(String message) {
        super(message);
    }
}
