package u1;

import android.content.Intent;

import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;
import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import app.ui.pager.ValueCallback;

/**
 * Kind 7: a mixer pair finished downloading; the theme creator opens with its background and
 * keypad.
 */
public final class B_2 implements ValueCallback {
    public final int kind;
    public final Object target;

    public B_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueSelected(String keypadPath) {
        MixerThemeActivity activity = (MixerThemeActivity) this.target;
        Intent intent = new Intent(activity, ThemeCreatorActivity.class);
        intent.putExtra("arg_bg_path", activity.themeId);
        intent.putExtra("arg_keypad_path", keypadPath);
        activity.startActivity(intent);
    }
}
