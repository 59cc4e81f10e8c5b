package fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentActivity;

import unlock.BiometricCallback;
import unlock.AuthCallback;
import unlock.AuthException;
import unlock.AuthProvider;

/** Fingerprint unlock through the device's fingerprint reader, with the app's own prompt. */
public final class FingerprintBiometricManager implements AuthProvider {
    public final Context context;
    public final FingerprintManagerCompat manager;
    private CancellationSignal cancellation;

    public FingerprintBiometricManager(Context context) {
        this.context = context;
        this.manager = FingerprintManagerCompat.from(context);
    }

    @Override
    public final boolean isAvailable() {
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    @Override
    public final boolean isRunning() {
        return cancellation != null;
    }

    @Override
    public final boolean usesSystemPrompt() {
        return false;
    }

    @Override
    public final void setup(BiometricCallback callback) {
        int code;
        if (!manager.isHardwareDetected()) {
            code = 1;
        } else if (ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT")
                != PackageManager.PERMISSION_GRANTED) {
            code = 2;
        } else if (!manager.hasEnrolledFingerprints()) {
            code = 3;
        } else {
            callback.onSuccess();
            return;
        }
        AuthException exception = new AuthException(context.getString(code == 3 ? 2131820769 : 2131820770));
        exception.code = code;
        callback.onError(exception);
    }

    @Override
    public final void authenticate(FragmentActivity activity, AuthCallback callback) {
        release();
        CancellationSignal signal = new CancellationSignal();
        cancellation = signal;
        manager.authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                cancellation = null;
                callback.onProgress();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onDialogError(new AuthException(context.getString(2131820789)));
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                if (cancellation == signal) {
                    cancellation = null;
                    callback.onShowFailed();
                }
            }
        }, null);
        callback.onDialogShown();
    }

    @Override
    public final void release() {
        CancellationSignal signal = cancellation;
        cancellation = null;
        if (signal != null) {
            signal.cancel();
        }
    }
}
