package app.preview;

import android.content.Context;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;

public abstract class PreviewBase {
    public static final PreviewLogger logger = new PreviewLogger("CameraPreview");
    public View view;
    public int rotation;
    public int surfaceWidth;
    public int surfaceHeight;
    public int previewWidth;
    public int previewHeight;
    public boolean scaled;

    public PreviewBase(Context context, CameraView parent) {
        this.view = createView(context, parent);
    }

    public abstract View createView(Context context, CameraView parent);

    public abstract View getView();

    public abstract Class getOutputClass();

    public abstract Object getSurfaceTexture2();

    public abstract void applyCropTransform();

    public abstract void setRotation(int rotation);

    public abstract boolean supportsSurfaceOutput();
}
