package app.ui.input;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

public class EndIconHost extends LinearLayout {
    public CharSequence suffixText;
    public View.OnLongClickListener endIconOnLongClickListener;
    public CheckableImageButton endIconView;
    public EndIconDelegate endIconDelegate;

    public EndIconHost(Context context) {
        super(context);
        this.endIconView = new CheckableImageButton(context);
        addView(this.endIconView);
    }

    public EndIconDelegate getEndIconDelegate() {
        return this.endIconDelegate;
    }

    public boolean isEndIconVisible() {
        return this.endIconView.getVisibility() == View.VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        this.endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
