/*
 * Serves three callback roles for one object: it sizes card shadow padding from a CardView's
 * flags, writes profile-install result codes to the log, and points media retriever and extractor
 * readers at one asset's byte range. The methods share nothing beyond the log tag and the code
 * constants, so each can be called alone and in any order.
 */
package androidx.profileinstaller;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.cardview.widget.CardView;

import delegate.CardDelegate;

import diagnostics.DiagnosticsCallback;

import java.io.IOException;
import java.io.Serializable;

import media.MediaSourceBinder;

public final class ProfileInstallerBridge implements DiagnosticsCallback, MediaSourceBinder {

    private static final String TAG = "ProfileInstaller";
    /**
     * Diagnostic codes 6 to 8 have the same values as the RESULT_ codes of the same names, so
     * logResult's error test after the switch matches those three result codes.
     */
    private static final int DIAGNOSTIC_BASELINE_PROFILE_NOT_FOUND = 6;
    private static final int DIAGNOSTIC_IO_EXCEPTION = 7;
    private static final int DIAGNOSTIC_PARSE_EXCEPTION = 8;
    private static final int RESULT_INSTALL_SUCCESS = 1;
    private static final int RESULT_ALREADY_INSTALLED = 2;
    private static final int RESULT_UNSUPPORTED_ART_VERSION = 3;
    private static final int RESULT_NOT_WRITABLE = 4;
    private static final int RESULT_DESIRED_FORMAT_UNSUPPORTED = 5;
    private static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    private static final int RESULT_IO_EXCEPTION = 7;
    private static final int RESULT_PARSE_EXCEPTION = 8;
    private static final int RESULT_INSTALL_SKIP_FILE_SUCCESS = 10;
    private static final int RESULT_DELETE_SKIP_FILE_SUCCESS = 11;

    /**
     * Expects delegate.drawable to be a ShadowDrawable and delegate.view to be a CardView, or the
     * casts throw. It first brings the drawable in line with the card, then sets the delegate's
     * shadow padding.
     */
    public void updatePadding(final CardDelegate delegate, float radius) {
        ShadowDrawable drawable = (ShadowDrawable) delegate.drawable;
        CardView cardView = (CardView) delegate.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Bounds are recomputed and the drawable redrawn only when the radius or either flag has
        // changed, so a repeat call with the same values only redoes the padding step.
        if (radius != drawable.maxShadowSize || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.maxShadowSize = radius;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        // Without compat padding all four sides get zero padding and nothing is calculated.
        if (!cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        ShadowDrawable drawable2 = (ShadowDrawable) delegate.drawable;
        float maxShadowSize = drawable2.maxShadowSize;
        float cornerRadius = drawable2.radius;
        final float hp = PaddingCalculator.calculateHorizontalPadding(maxShadowSize, cornerRadius, cardView.getPreventCornerOverlap());
        float vp = PaddingCalculator.calculateVerticalPadding(maxShadowSize, cornerRadius, cardView.getPreventCornerOverlap());
        // Rounds up so no fraction of the shadow is cut off: a horizontal padding of 3.2 becomes 4
        // on left and right, and a vertical padding of 5.0 stays 5 on top and bottom.
        int leftRight = (int) Math.ceil(hp);
        int topBottom = (int) Math.ceil(vp);
        delegate.setShadowPadding(leftRight, topBottom, leftRight, topBottom);
    }

    /**
     * Turns a result code into its constant's name; a code outside the ten listed leaves the
     * message empty, and it is then logged at debug level.
     */
    @Override
    public void logResult(int resultCode, Serializable diagnostic) {
        String message = "";

        switch (resultCode) {
            case RESULT_INSTALL_SUCCESS: message = "RESULT_INSTALL_SUCCESS"; break;
            case RESULT_ALREADY_INSTALLED: message = "RESULT_ALREADY_INSTALLED"; break;
            case RESULT_UNSUPPORTED_ART_VERSION: message = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case RESULT_NOT_WRITABLE: message = "RESULT_NOT_WRITABLE"; break;
            case RESULT_DESIRED_FORMAT_UNSUPPORTED: message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
            case RESULT_BASELINE_PROFILE_NOT_FOUND: message = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case RESULT_IO_EXCEPTION: message = "RESULT_IO_EXCEPTION"; break;
            case RESULT_PARSE_EXCEPTION: message = "RESULT_PARSE_EXCEPTION"; break;
            case RESULT_INSTALL_SKIP_FILE_SUCCESS: message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case RESULT_DELETE_SKIP_FILE_SUCCESS: message = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
        }

        // Codes 6, 7 and 8 are logged as errors with the diagnostic attached as the throwable, so
        // for these codes the diagnostic must be a Throwable or null, or the cast throws.
        if (resultCode == DIAGNOSTIC_BASELINE_PROFILE_NOT_FOUND || resultCode == DIAGNOSTIC_IO_EXCEPTION || resultCode == DIAGNOSTIC_PARSE_EXCEPTION) {
            Log.e(TAG, message, (Throwable) diagnostic);
            return;
        }
        Log.d(TAG, message);
    }

    /**
     * Passes the descriptor's start offset and length so only the asset's range of the underlying
     * file is read; source must be an AssetFileDescriptor, or the cast throws.
     */
    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Uses the same byte range as setRetrieverSource; an IOException from the extractor goes to
     * the caller.
     */
    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        extractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Logs only at debug level, with no result code and no throwable.
     */
    @Override
    public void logCompressedDiagnostic() {
        String message = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
        Log.d(TAG,message);
    }
}
