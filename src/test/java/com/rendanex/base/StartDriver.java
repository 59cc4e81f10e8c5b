package com.rendanex.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.rendanex.base.home.HomeTestBase;
import com.rendanex.base.setup.Screens;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here (README): Robolectric builds MyApp and launches an activity, follows the
 * activities it starts, clicks views and types into fields as asked, prints the texts and toasts shown and
 * writes a PNG of the last window. A screen that finishes hands its result back to the one below it.
 * Not a test: surefire runs it only when named with -Dtest.
 * Properties: start.activity (class, default WelcomeActivity), start.type (idName=text,...; on a pattern view
 * the digits 0-8 are drawn as cells), start.click (idName, idName:n for its n-th child, ~text for the first shown
 * clickable view with that text, the showing dialog first, idName=text as in start.type, or >class to open that
 * activity, as the lock service opens the lock screen,...),
 * start.extra (name=value,... on the first intent; true and false are booleans, whole numbers ints),
 * start.apps (package=label,... other apps installed first),
 * start.wait (ms to run the main looper after each step, default 3000), start.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class StartDriver {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "com.rendanex.base.ui.splash.WelcomeActivity");
        long wait = Long.parseLong(System.getProperty("start.wait", "3000"));
        for (String pair : System.getProperty("start.apps", "").split(",")) {
            if (pair.contains("=")) {
                HomeTestBase.install(pair.split("=", 2)[0], pair.split("=", 2)[1]);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        for (String pair : System.getProperty("start.extra", "").split(",")) {
            if (pair.contains("=")) {
                String[] kv = pair.split("=", 2);
                if (kv[1].equals("true") || kv[1].equals("false")) {
                    intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                } else if (kv[1].matches("-?[0-9]{1,9}")) {
                    intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                } else {
                    intent.putExtra(kv[0], kv[1]);
                }
            }
        }
        Activity activity = launch(intent, wait);
        for (String pair : System.getProperty("start.type", "").split(",")) {
            if (pair.contains("=")) {
                type(activity, pair);
            }
        }
        for (String id : System.getProperty("start.click", "").split(",")) {
            if (id.startsWith(">")) {
                activity = launch(new Intent(activity, Class.forName(id.substring(1))), wait);
            } else if (id.contains("=")) {
                type(activity, id);
                activity = follow(activity, wait);
            } else if (!id.isEmpty()) {
                View view = id.startsWith("~") ? findText(activity, id.substring(1)) : find(activity, id.split(":")[0]);
                (id.matches("[^~].*:[0-9]+") ? ((ViewGroup) view).getChildAt(Integer.parseInt(id.split(":")[1])) : view).performClick();
                activity = follow(activity, wait);
            }
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // View animations start on their first drawn frame and read the window's drawing time, which
        // only a real frame sets: set it, draw once, let them run, then draw for real.
        Object attachInfo = field(View.class, "mAttachInfo").get(root);
        field(attachInfo.getClass(), "mDrawingTime").setLong(attachInfo, SystemClock.uptimeMillis());
        root.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        field(attachInfo.getClass(), "mDrawingTime").setLong(attachInfo, SystemClock.uptimeMillis());
        bitmap.eraseColor(0);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
    }

    /** Types text into a field, or draws digits 0-8 as cells of a 3 x 3 grid (a pattern view). */
    private static void type(Activity activity, String pair) {
        String[] kv = pair.split("=", 2);
        View view = find(activity, kv[0]);
        if (view instanceof EditText) {
            ((EditText) view).setText(kv[1]);
            return;
        }
        Screens.drawPattern(view, kv[1].chars().map(digit -> digit - '0').toArray());
    }

    /** The activities started so far, the shown one on top; a finished one hands back to the one below. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private Activity launch(Intent intent, long wait) throws InterruptedException {
        stack.push(Robolectric.buildActivity(activityClass(intent), intent).setup());
        return follow(stack.peek().get(), wait);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last toast printed. */
    private Toast shownToast;

    /** Runs the main looper, prints the screen, and moves on to each activity the screen starts. */
    private Activity follow(Activity activity, long wait) throws InterruptedException {
        for (int hop = 0; hop < 10; hop++) {
            Intent next = null;
            // The looper runs in steps, with short real pauses for work on other threads (the ad SDK).
            for (long spent = 0; spent < wait && next == null; spent += 500) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                Thread.sleep(20);
            }
            System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
            if (ShadowToast.getLatestToast() != shownToast) {
                shownToast = ShadowToast.getLatestToast();
                System.out.println("== toast\n  " + ShadowToast.getTextOfLatestToast());
            }
            if ((next == null || next.getComponent() == null) && activity.isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.pop();
                try {
                    shadowOf(stack.peek().get()).receiveResult(done.getIntent(),
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started without asking for a result
                }
                done.pause().stop().destroy();
                activity = stack.peek().restart().resume().get();
                continue;
            }
            if (next == null || next.getComponent() == null) {
                return activity;
            }
            if (activity.isFinishing()) {
                stack.pop().pause().stop().destroy();
            } else {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(activityClass(next), next).setup());
            activity = stack.peek().get();
        }
        return activity;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private static View findText(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? HomeTestBase.findText(dialog.getWindow().getDecorView(), text) : null;
        view = view != null ? view : HomeTestBase.findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no view shows " + text + " on " + activity.getClass().getName());
        }
        return view;
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getName());
        }
        return view;
    }
}
