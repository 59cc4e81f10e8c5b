/*
 * Acts as a multi-role callback object: the int x picks which role an instance plays, and the
 * Object y holds the target each method casts to its own expected type. The roles cover
 * lock-screen authenticator setup results, menu callbacks, view-model lookup by a class-derived
 * key, activity results for fragment intent senders or a billing proxy activity, writing an input
 * stream to a file, uncaught-exception handling, overlay events and billing setup results. A
 * constructor fixes x and y, and only methods matching that role should then be called. Calling a
 * method on an instance built for another role fails with a ClassCastException when y is cast.
 */
package androidx.lifecycle;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.appcompat.widget.Toolbar;

import app.ui.BaseActivity;
import app.util.AppUtils;
import ui.binding.ChatInputBinding;
import ui.binding.ButtonEditTextBinding;
import ui.binding.MainScreenBinding;
import callback.ResultCallback;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.play_billing.n0_2;
import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.lockview.LockActivity;
import com.rendanex.base.ui.pass.QuestionActivity;
import com.rendanex.base.ui.selfie.SelfieActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;
import app.lock.LockActivityClickListener;
import ui.passcode.ValueSelectedListener;
import unlock.AuthProvider;
import unlock.BiometricCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Intrinsics;

public final class Z_2 implements ResultCallback,
                                  o.Z_2,
                                  ActivityResultCallback,
                                  BiometricCallback,
                                  n.j,
                                  ValueSelectedListener,
                                  k1.b_2,
                                  u1.s_2,
                                  o1.b_2,
                                  u1.C_2 {
  // Selects which of the implemented callback roles this instance serves.
  public int x;
  /**
   * Target that each method casts to the type it expects; Z_2(int x) leaves it null, so any method
   * that dereferences y fails on such an instance.
   */
  public Object y;

  /**
   * Lets the caller choose the role number and its target directly; most role-specific methods
   * rely on this form.
   */
  public Z_2(int x, Object target) {
    this.x = x;
    this.y = target;
  }

  public Z_2(int x) {
    this.x = x;
  }

  /**
   * Role 24, with y holding a D1.n_2 built from the context and the value 4.
   */
  public Z_2(Context context) {
    this.x = 24;
    D1.n_2 contextHelper = new D1.n_2(context, 4);
    this.y = contextHelper;
  }

  public Z_2(ViewModelStore store, Factory factory) {
    this(store, factory, CreationExtras.Empty.INSTANCE);
  }

  /**
   * Role 0; each Intrinsics check throws before anything is stored when an argument is null, and y
   * then wraps all three in a Z4.X_2 that d() queries.
   */
  public Z_2(ViewModelStore store, Factory factory, CreationExtras defaultExtras) {
    this.x = 0;
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(factory, "factory");
    Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
    Z4.X_2 provider = new Z4.X_2(store, factory, defaultExtras);
    this.y = provider;
  }

  /**
   * Takes the store, factory and default extras from the activity and builds the same Z4.X_2 as
   * the three-argument constructor, re-checking each value for null.
   */
  public Z_2(AppCompatActivity owner) {
    this.x = 0;
    Intrinsics.checkNotNullParameter(owner, "owner");
    ViewModelStore store = owner.getViewModelStore();
    Factory factory = owner.getDefaultViewModelProviderFactory();
    CreationExtras extras = owner.getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(factory, "factory");
    Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
    Z4.X_2 provider = new Z4.X_2(store, factory, extras);
    this.y = provider;
  }

  public Z_2(TextView view) {
    this.x = 6;
    g0.g_2 textHelper = new g0.g_2(view);
    this.y = textHelper;
  }

  /**
   * Role 27; o() returns a u1.c_2 over this u1.z_2 only while x stays 27.
   */
  public Z_2() {
    this.x = 27;
    u1.z_2 loaderFactory = new u1.z_2(7);
    this.y = loaderFactory;
  }

  @Override
  public void onSuccess() {
    LockActivity lockActivity = (LockActivity)this.y;
    ((MainScreenBinding)lockActivity.getBinding()).badgeImage.setEnabled(true);
    // Authentication starts only when an authenticator exists and is not already running, so a
    // repeated setup success does not launch a second attempt.
    AuthProvider setupHelper = lockActivity.authenticator;
    if(setupHelper != null && !(setupHelper.isRunning())) {
      AuthProvider currentHelper = lockActivity.authenticator;
      if(currentHelper != null) {
        currentHelper.authenticate(lockActivity, new com.bumptech.glide.g_2(14, lockActivity));
      }
    }

    // The click listener is installed whether or not authentication was started.
    MainScreenBinding mainBinding = (MainScreenBinding)lockActivity.getBinding();
    LockActivityClickListener clickListener = new LockActivityClickListener(lockActivity, 3);
    mainBinding.badgeImage.setOnClickListener(clickListener);
    Log.d("LockActivity", "onSetupDone: ");
  }

  @Override
  public boolean b(n.l_2 menu, MenuItem menuItem) {
    switch(this.x) {
      case 19: {
        o.n_2 menuListener = ((o.MenuViewInternals)this.y).W;
        if(menuListener != null) {
          // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or removed during
          // the loop do not break it.
          for(Object provider: (CopyOnWriteArrayList)((o.ToolbarInternals)((com.bumptech.glide.g_2)menuListener).y).g0.z) {
            if(((j0.B_2)provider).a.o()) {
              return true;
            }
          }
        }

        return false;
      }
    }

    Toolbar toolbar = (Toolbar)this.y;
    // getClass() serves only to throw a NullPointerException when y is null.
    toolbar.getClass();
    return false;
  }

  @Override
  public void c(n.l_2 menu) {
    // Role 19 forwards the close to the R callback when one is set; other roles call s() on every
    // registered entry unless a presenter exists and its e() returns true.
    switch(this.x) {
      case 19: {
        o.MenuViewInternals actionMenuView = (o.MenuViewInternals)this.y;
        Z_2 menuCallback = actionMenuView.R;
        if(menuCallback != null) {
          menuCallback.c(menu);
        }

        return;
      }
    }

    o.ToolbarInternals toolbar = (o.ToolbarInternals)this.y;
    o.k presenter = toolbar.x.Q;
    if(presenter == null || !presenter.e()) {
      for(Object provider: (CopyOnWriteArrayList)toolbar.g0.z) {
        ((j0.B_2)provider).a.s();
      }
    }
  }

  /**
   * Builds the lookup key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus a name. For a
   * plain class missing from C6.e_2.c the name is its canonical name, so com.example.MyModel gives
   * "...DefaultKey:com.example.MyModel".
   */
  public ViewModel d(Class modelClass) {
    String name;
    C6.e_2 classReference = C6.q_2.a(modelClass);
    Class javaClass = classReference.a;
    if(javaClass.isAnonymousClass() || javaClass.isLocalClass()) {
      name = null;
    }
    else if(!javaClass.isArray()) {
      HashMap names = C6.e_2.c;
      name = (String)names.get(javaClass.getName());
      if(name == null) {
        name = javaClass.getCanonicalName();
      }
    }
    else {
      // For a primitive array a mapped component name N becomes "NArray"; an unmapped primitive or
      // any object array falls back to "kotlin.Array".
      Class componentType = javaClass.getComponentType();
      if(componentType.isPrimitive()) {
        HashMap names = C6.e_2.c;
        String primitiveName = (String)names.get(componentType.getName());
        String arrayName = primitiveName == null ? null : primitiveName + "Array";
        name = arrayName == null ? "kotlin.Array" : arrayName;
      }
      else {
        name = "kotlin.Array";
      }
    }

    // Anonymous and local classes land here, as does any class whose canonical name is null.
    if(name == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    return ((Z4.X_2)this.y).u(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);
  }

  public void e() {
    ((j0.v_2)this.y).D.P();
  }

  @Override
  public void onError(Exception exception) {
    ((MainScreenBinding)((LockActivity)this.y).getBinding()).badgeImage.setEnabled(false);
    Log.d("LockActivity", "onSetupError: " + exception);
  }

  @Override
  public void onActivityResult(Object object) {
    switch(this.x) {
      case 10: {
        ActivityResult activityResult = (ActivityResult)object;
        j0.H fragmentManager = (j0.H)this.y;
        // Requests are answered oldest first; a null means no pending request, so the result is
        // only logged.
        j0.E_2 request = (j0.E_2)fragmentManager.C.pollFirst();
        if(request == null) {
          Log.w("FragmentManager", "No IntentSenders were started for " + this);
          return;
        }
        String who = request.x;
        j0.t_2 fragment = fragmentManager.c.i(who);
        if(fragment == null) {
          Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
          return;
        }
        // Delivers the stored request code with the result code and data to the fragment found by
        // its who key; an unknown who is logged and dropped.
        fragment.E(request.y, activityResult.getResultCode(), activityResult.getData());
        return;
      }
    }

    ActivityResult billingActivityResult = (ActivityResult)object;
    ProxyBillingActivityV2 billingActivity = (ProxyBillingActivityV2)this.y;
    billingActivity.getClass();
    // The billing response code is read from the result data before forwarding, and the receiver
    // U, when present, gets that code plus the intent extras, or null extras when there is no
    // data.
    int responseCode = n0_2.c(billingActivityResult.getData(), "ProxyBillingActivityV2").a;
    if(billingActivity.U != null) {
      billingActivity.U.send(responseCode, billingActivityResult.getData() == null ? null : billingActivityResult.getData().getExtras());
    }
    // -1 is Activity.RESULT_OK, so a log line appears when the dialog was not confirmed or billing
    // reported a nonzero code; the activity finishes either way.
    if(billingActivityResult.getResultCode() != -1 || responseCode != 0) {
      n0_2.f("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + billingActivityResult.getResultCode() + " and billing\'s responseCode: " + responseCode);
    }
    billingActivity.finish();
  }

  @Override
  public void onValueSelected(String s, int index) {
    // The string must be non-null; the index is kept on the activity alongside the text shown.
    Intrinsics.checkNotNullParameter(s, "string");
    QuestionActivity questionActivity = (QuestionActivity)this.y;
    questionActivity.questionIndex = index;
    ((ButtonEditTextBinding)questionActivity.getBinding()).messageText.setText(s);
  }

  @Override
  public com.bumptech.glide.load.data.DataFetcher k(Uri uri) {
    return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver)this.y, uri);
  }

  @Override
  public void onResult() {
    switch(this.x) {
      case 4: {
        BaseActivity appListActivity = (AppListActivity)this.y;
        // Role 4 shows a string resource, persists the lock-recent-apps flag as true and marks the
        // preview selected; any other role finishes the selfie activity.
        Toast.makeText(appListActivity, 2131820825, 0).show();
        AppUtils.getAppDataStore(appListActivity).setLockRecentApps(true);
        ((ChatInputBinding)appListActivity.getBinding()).previewImage.setSelected(true);
        return;
      }
    }

    ((SelfieActivity)this.y).finish();
  }

  /**
   * Copies the stream into the file through a pooled 0x10000 (65536) byte buffer. Returns true
   * only if every write and the close succeed; the input stream is left open for the caller.
   */
  @Override
  public boolean m(Object object, File file, o1.i_2 options) {
    InputStream stream = (InputStream)object;
    en bufferPool = (en)this.y;
    byte[] buffer = (byte[])bufferPool.c(0x10000, byte[].class);
    boolean success = false;
    OutputStream os = null;
    try {
      os = new FileOutputStream(file);
      while(true) {
        int read = stream.read(buffer);
        if(read == -1) {
          break;
        }
        os.write(buffer, 0, read);
      }
      os.close();
      success = true;
    }
    catch(IOException ioException) {
      // Level 3 is Log.DEBUG, so failures are logged only when debug logging is enabled for this
      // tag.
      if(Log.isLoggable("StreamEncoder", 3)) {
        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ioException);
      }
    }
    finally {
      if(os != null) {
        try {
          // After a successful copy this is a second close, which FileOutputStream ignores.
          os.close();
        }
        catch(IOException ignored) {
        }
      }
      // Returning the buffer in finally puts it back in the pool on failure as well as on success.
      bufferPool.g(buffer);
    }
    return success;
  }

  public void n(R1.s_2 settingsProvider, Thread thread, Throwable throwable) {
    b4.l_2 controller = (b4.l_2)this.y;
    // Locking on the controller makes concurrent uncaught exceptions get handled one at a time.
    synchronized(controller) {
      String s = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
      if(Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", s, null);
      }
      long timestamp = System.currentTimeMillis();
      c4.b_2 worker = controller.e.a;
      b4.j job = new b4.j(controller, timestamp, throwable, thread, settingsProvider);
      Y2.o_2 task;
      synchronized(worker.y) {
        // The job is chained onto worker.z under the worker.y lock, so it runs after tasks queued
        // earlier.
        task = (Y2.o_2)(worker.z = worker.z.i(worker.x, new B3.m_2(20, job)));
      }
      try {
        // A TimeoutException from b4.w_2.a is logged as a settings timeout and any other exception
        // generically; neither escapes this handler.
        b4.w_2.a(task);
      }
      catch(TimeoutException timeoutException) {
        Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
      }
      catch(Exception exception) {
        Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
      }
    }
  }

  @Override
  public u1.r_2 o(u1.x_2 registry) {
    switch(this.x) {
      case 27: {
        return new u1.c_2(1, (u1.z_2)this.y);
      }
    }
    return new u1.D_2(this);
  }

  public void p(iu event) {
    E2.q_2 overlay = (E2.q_2)this.y;
    overlay.getClass();
    String s = event.b;
    // The event's string replaces overlay.y only when non-empty and the R7.xb flag reads false.
    if(!TextUtils.isEmpty(s) && !((Boolean)k2.r_2.d.c.a(R7.xb)).booleanValue()) {
      overlay.y = s;
    }
    switch(event.a) {
      case 8152: {
        overlay.e("onLMDOverlayOpened", new HashMap());
        return;
      }
      case 8153: {
        overlay.e("onLMDOverlayClicked", new HashMap());
        return;
      }
      case 8155: {
        overlay.e("onLMDOverlayClose", new HashMap());
        return;
      }
      case 8157: {
        overlay.y = null;
        overlay.z = null;
        overlay.x = false;
        return;
      }
      // These three codes report a failed open with the code as the "error" value, so 8161 sends
      // "8161"; codes not listed do nothing.
      case 8160: 
      case 8161: 
      case 8162: {
        HashMap params = new HashMap();
        params.put("error", String.valueOf(event.a));
        overlay.e("onLMDOverlayFailedToOpen", params);
      }
    }
  }

  @Override
  public void r(k1.d_2 billingResult) {
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    Log.d("WelcomeActivity", "onBillingSetupFinished " + billingResult);
    ((WelcomeActivity)this.y).runOnUiThread(new app.tasks.DispatchTask(21, ((WelcomeActivity)this.y), billingResult));
  }

  @Override
  public void s() {
    // Disconnection is only logged; nothing here reconnects.
    Log.d("WelcomeActivity", "onBillingServiceDisconnected");
  }
}
