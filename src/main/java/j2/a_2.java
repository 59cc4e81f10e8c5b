// One of the app's merged switch classes. Kind 22 is the app's own part: the mixer's download of a
// background, then of its keypad. Kind 2 stands in for PermissionX's entry point (PermissionX.init,
// library not served here): y is the asking activity, or z_3 the asking fragment; C builds the request.
package j2;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import java.util.Arrays;

import app.task.TaskListener;
import app.theme.ThemeLoader;
import model.KeypadItem;

import m6.f_2;

public final class a_2 implements TaskListener {
    public ComponentActivity y;
    public Fragment z_3;
    public MixerThemeActivity mixer;
    public KeypadItem keyPad;
    public boolean backgroundDone;

    public a_2(int kind, boolean flag) {
    }

    public a_2(MixerThemeActivity mixer, KeypadItem keyPad, int kind, boolean flag) {
        this.mixer = mixer;
        this.keyPad = keyPad;
    }

    /** The background is saved first (in themeId), then the keypad (in themeName) ends the dialog. */
    @Override
    public void onSuccess(Object result) {
        if (!backgroundDone) {
            backgroundDone = true;
            mixer.themeId = (String) result;
            ThemeLoader loader = mixer.repository == null ? new ThemeLoader(mixer, 2) : mixer.repository;
            loader.downloadKeypad(keyPad.path, this);
            return;
        }
        mixer.themeName = (String) result;
        if (mixer.dialog != null) {
            mixer.dialog.animateProgress((String) result);
        }
    }

    @Override
    public void onFailed(Exception exception) {
        if (mixer.dialog != null) {
            mixer.dialog.dismiss();
        }
        Toast.makeText(mixer, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(String id, int progress) {
        if (mixer.dialog != null) {
            mixer.dialog.setProgress(backgroundDone ? 50 + progress / 2 : progress / 2);
        }
    }

    public f_2 C(String... permissions) {
        return new f_2(y != null ? y : z_3.requireActivity(), Arrays.asList(permissions));
    }
}
