// AdMob stand-in (Play Services Ads is not served here): the flag keys: gb and hb are the background
// initialization and load flags, xb keeps the overlay query. a(context), which loads the SDK's flags, does
// nothing here: the flag stores answer their own fixed values (all off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class R7 {
    public static final N7 gb = new N7("init_on_bg_thread");
    public static final N7 hb = new N7("load_on_bg_thread");
    public static final N7 xb = new N7("keep_overlay_query");

    public static void a(Context context) {
    }
}
