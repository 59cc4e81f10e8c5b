package app.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.BindingDialog;
import app.ui.input.ActionClickListener;
import app.util.AppUtils;

import com.rendanex.base.R;

import ui.binding.IconTextRowBinding;
import ui.binding.RadioGroupBinding;
import ui.binding.SimpleTextBinding;

/** Kind 0: the new-app action choice; 1: the full-screen loading dialog; 2: the fingerprint test. */
public final class FingerprintDialog extends BindingDialog {
    public final int kind;

    public FingerprintDialog(Context context, int style, int kind) {
        super(context, style);
        this.kind = kind;
    }

    public FingerprintDialog(Context context) {
        this(context, R.style.DialogBase, 2);
    }

    @Override
    public void inflateView() {
        if (kind == 0) {
            View root = getLayoutInflater().inflate(R.layout.dialog_new_app_action, null, false);
            binding = new RadioGroupBinding((LinearLayout) root, root.findViewById(R.id.action_button),
                    root.findViewById(R.id.radio_first), root.findViewById(R.id.radio_second),
                    root.findViewById(R.id.radio_third), root.findViewById(R.id.option_group));
        } else if (kind == 1) {
            View root = getLayoutInflater().inflate(R.layout.dialog_full_screen_loading, null, false);
            binding = new SimpleTextBinding((LinearLayout) root, root.findViewById(R.id.text_view));
        } else {
            View root = getLayoutInflater().inflate(R.layout.dialog_fingerprint, null, false);
            binding = new IconTextRowBinding((LinearLayout) root, root.findViewById(R.id.title_view),
                    root.findViewById(R.id.icon_view), root.findViewById(R.id.value_view));
        }
    }

    @Override
    public void setupViews() {
        if (kind == 0) {
            RadioGroupBinding radio = (RadioGroupBinding) getBinding();
            int action = AppUtils.getAppDataStore(getContext()).prefs.getInt("new_app_action", 0);
            radio.optionGroup.check(action == 0 ? R.id.radio_first : action == 1 ? R.id.radio_second : R.id.radio_third);
            radio.optionGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
            radio.actionButton.setOnClickListener(new ActionClickListener(5, this));
        } else if (kind == 1) {
            setCancelable(false);
            ((SimpleTextBinding) getBinding()).textView.setVisibility(View.GONE);
        } else {
            IconTextRowBinding row = (IconTextRowBinding) getBinding();
            row.titleView.setVisibility(View.GONE);
            row.titleView.setOnClickListener(new ActionClickListener(8, this));
        }
    }

    @Override
    public int[] getWindowSize() {
        if (kind == 1) {
            return new int[] {ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT};
        }
        return super.getWindowSize();
    }
}
