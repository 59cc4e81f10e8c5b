// UMP stand-in (Google's consent SDK is not served here): FormError under the name the code uses.
package form;

public final class FormResult {
    public final int errorCode;
    public final String message;

    public FormResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError(" + errorCode + ", " + message + ")";
    }
}
