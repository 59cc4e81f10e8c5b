package x1;

import android.graphics.Bitmap;

public interface C_2 {
    void a(Bitmap bitmap, r1.a_2 bitmapPool);

    void f();
}
