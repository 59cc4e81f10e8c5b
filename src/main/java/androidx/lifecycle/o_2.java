package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class o_2 extends g_2 {
  @Override  // androidx.lifecycle.g_2
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    C6.h_2.e(activity, "activity");
    // Reads I_2.y before injecting; the value itself is not used.
    int ignored = I_2.y;
    // Applied to every activity as it is created. A null activity is rejected first.
    G_2.b(activity);
  }
}
