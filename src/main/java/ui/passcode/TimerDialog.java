package ui.passcode;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.base.R;

import unlock.RelockCallback;
import app.ui.BindingDialog;
import app.util.AppUtils;
import ui.binding.ToolbarRowBinding;

/**
 * Picks the relock delay in seconds, starting from the stored "relock" value; "never" (-1)
 * relocks only when the screen turns off.
 */
public final class TimerDialog extends BindingDialog {
    public RelockCallback listener;
    public int seconds;
    public boolean neverSelected;

    public TimerDialog(Context context) {
        super(context);
        int relock = ((SharedPreferences) AppUtils.getAppDataStore(context).prefs).getInt("relock", -1);
        this.neverSelected = relock < 0;
        this.seconds = Math.max(0, relock / 1000);
    }

    @Override
    public final void inflateView() {
        View root = getLayoutInflater().inflate(R.layout.dialog_relock_timer, null, false);
        this.binding = new ToolbarRowBinding((LinearLayout) root,
                (AppCompatImageButton) root.findViewById(R.id.timer_minus),
                (AppCompatButton) root.findViewById(R.id.timer_ok),
                (AppCompatImageButton) root.findViewById(R.id.timer_plus),
                (RelativeLayout) root.findViewById(R.id.timer_content),
                (AppCompatTextView) root.findViewById(R.id.timer_value),
                (AppCompatTextView) root.findViewById(R.id.timer_never));
    }

    @Override
    public final void setupViews() {
        ToolbarRowBinding binding = (ToolbarRowBinding) getBinding();
        binding.titleView.setText(seconds + "s");
        binding.titleView.setOnClickListener(new TimerDialogClickListener(this, 0));
        binding.trailingButton.setOnClickListener(new TimerDialogClickListener(this, 1));
        binding.leadingButton.setOnClickListener(new TimerDialogClickListener(this, 2));
        binding.actionButton.setOnClickListener(new TimerDialogClickListener(this, 3));
        binding.subtitleView.setOnClickListener(new TimerDialogClickListener(this, 4));
        binding.trailingButton.setOnLongClickListener(new TimerDialogLongClickListener(this, 0));
        binding.leadingButton.setOnLongClickListener(new TimerDialogLongClickListener(this, 1));
    }
}
