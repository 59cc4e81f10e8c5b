package unlock;

import androidx.fragment.app.FragmentActivity;

/** A fingerprint source: the device's fingerprint reader, or the system biometric prompt. */
public interface AuthProvider {
    boolean isAvailable();

    boolean isRunning();

    /** Whether the system draws its own prompt, so the app shows none. */
    boolean usesSystemPrompt();

    void setup(BiometricCallback callback);

    void authenticate(FragmentActivity activity, AuthCallback callback);

    void release();
}
