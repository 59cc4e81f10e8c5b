package widgets;

import android.content.Context;
import android.view.View;

public class PressableView extends View {
    public Runnable pendingCheck;

    public PressableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
