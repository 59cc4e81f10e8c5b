package app.preview;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class TintableShapeDrawable implements TextureView.SurfaceTextureListener {
    public final PreviewBase preview;

    public TintableShapeDrawable(PreviewBase preview) {
        this.preview = preview;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        onSurfaceTextureSizeChanged(surface, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.preview.surfaceWidth = width;
        this.preview.surfaceHeight = height;
        this.preview.applyCropTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.preview.surfaceWidth = 0;
        this.preview.surfaceHeight = 0;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
