package runnables;

import android.graphics.Matrix;
import android.view.TextureView;

import app.preview.PreviewBase;
import completion.CompletionSource;

public final class IndexedRunnable implements Runnable {
    public final PreviewBase preview;
    public final int rotation;
    public final CompletionSource done;
    public final int kind;

    public IndexedRunnable(PreviewBase preview, int rotation, CompletionSource done, int kind) {
        this.preview = preview;
        this.rotation = rotation;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextureView view = (TextureView) this.preview.view;
        Matrix matrix = new Matrix();
        float centerX = this.preview.surfaceWidth / 2f;
        float centerY = this.preview.surfaceHeight / 2f;
        matrix.postRotate(this.rotation, centerX, centerY);
        view.setTransform(matrix);
        this.done.setResult(null);
    }
}
