package b6;

import com.otaliastudios.cameraview.size.AspectRatio;

public final class a_2 {
    public final AspectRatio ratio;

    public a_2(AspectRatio ratio) {
        this.ratio = ratio;
    }

    public static a_2 a(int x, int y) {
        return new a_2(AspectRatio.of(x, y));
    }

    public float c() {
        return this.ratio.toFloat();
    }
}
