/*
 * Opens the theme creator screen when a view is clicked, with the activity given to the
 * constructor as the launch context. The two saved image paths, background and keypad, go with it
 * as the intent extras "arg_bg_path" and "arg_keypad_path". Every action value, 0 or any other,
 * leads to the same launch.
 */
package theme.mixer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;
import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import app.util.AppUtils;

public final class MixerThemeClickListener implements View.OnClickListener {

    public final int action;
    public final MixerThemeActivity activity;

    public MixerThemeClickListener(MixerThemeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context ctx = activity;
        switch (action) {
            case 0: {
                int code = MixerThemeActivity.DEFAULT_MODE;
                Intent intent = new Intent(ctx, ThemeCreatorActivity.class);
                // Both paths are read from the app data store at click time, not when the listener
                // is built. So the creator screen gets the values saved most recently.
                intent.putExtra("arg_bg_path", AppUtils.getAppDataStore(ctx).getBackgroundPath());
                intent.putExtra("arg_keypad_path", AppUtils.getAppDataStore(ctx).getKeyPadPath());
                ctx.startActivity(intent);
                break;
            }
            default: {
                int code = MixerThemeActivity.DEFAULT_MODE;
                Intent intent = new Intent(ctx, ThemeCreatorActivity.class);
                intent.putExtra("arg_bg_path", AppUtils.getAppDataStore(ctx).getBackgroundPath());
                intent.putExtra("arg_keypad_path", AppUtils.getAppDataStore(ctx).getKeyPadPath());
                ctx.startActivity(intent);
                break;
            }
        }
    }
}
