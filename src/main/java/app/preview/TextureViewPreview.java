/*
 * Shows the camera preview in a TextureView that is inflated into the CameraView, with
 * SurfaceTexture as the output type. The crop scaling is posted to the view as SwitchRunnable kind
 * 0. setRotation also posts its work, then passes the completion task to E1.d and ignores
 * interruption and execution failures.
 */
package app.preview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;

import com.google.android.gms.internal.measurement.E1;
import com.rendanex.base.R;
import com.otaliastudios.cameraview.CameraView;

import completion.CompletionSource;
import runnables.IndexedRunnable;

import java.util.concurrent.ExecutionException;

public final class TextureViewPreview extends PreviewBase {
    public View inflatedView;

    @Override
    public final void applyCropTransform() {
        ((TextureView) this.view).post(new SwitchRunnable(0, this));
    }

    @Override
    public final Object getSurfaceTexture2() {
        return ((TextureView) this.view).getSurfaceTexture();
    }

    @Override
    public final Class getOutputClass() {
        return SurfaceTexture.class;
    }

    @Override
    public final View getView() {
        return this.inflatedView;
    }

    @Override
    public final View createView(Context context, CameraView cameraView) {
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.preview_texture, cameraView, false);
        // Inserted at index 0, so the preview sits beneath the CameraView's other children.
        cameraView.addView(inflatedView, 0);
        TextureView view = (TextureView) inflatedView.findViewById(R.id.texture_view);
        view.setSurfaceTextureListener(new TintableShapeDrawable(this));
        this.inflatedView = inflatedView;
        // Returns the TextureView itself, while getView returns the inflated parent layout.
        return view;
    }

    @Override
    public final void setRotation(int rotation) {
        // rotation is stored before the posted job runs, so that job can read the new value.
        this.rotation = rotation;
        CompletionSource future = new CompletionSource();
        ((TextureView) this.view).post(new IndexedRunnable(this, rotation, future, 1));
        try {
            E1.d(future.task);
        } catch (InterruptedException | ExecutionException unused) {
        }
    }

    @Override
    public final boolean supportsSurfaceOutput() {
        return true;
    }

    public TextureViewPreview(Context context, CameraView cameraView) {
        super(context, cameraView);
    }
}
