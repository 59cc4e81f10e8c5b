package unlock;

import androidx.biometric.BiometricPrompt;

/** Hands the system biometric prompt's events on to an AuthCallback. */
public final class CallbackAdapterBase extends BiometricPrompt.AuthenticationCallback {
    public final AuthCallback callback;

    public CallbackAdapterBase(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        callback.onProgress();
    }

    @Override
    public final void onAuthenticationFailed() {
        callback.onDialogError(new AuthException("Not recognized"));
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // Closing the prompt by hand is no failure.
        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
            callback.onShowFailed();
        }
    }
}
