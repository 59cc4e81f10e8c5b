// Stand-in for Play Billing's proxy activity for external offer dialogs: it only hands the result to its receiver.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver U;
}
