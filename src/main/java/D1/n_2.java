package D1;

import android.content.Context;

public final class n_2 {
    public final Context context;
    public final int kind;

    public n_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
