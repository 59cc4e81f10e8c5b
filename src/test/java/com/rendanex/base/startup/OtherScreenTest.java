package com.rendanex.base.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rendanex.base.R;
import com.rendanex.base.ui.other.OtherActivity;
import com.rendanex.base.ui.setup.LangActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.lock.ui.RateAppDialog;
import ui.binding.FourTextBinding;

/** The "other" screen's four rows: language, rate, share and store page. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreenTest {

    @After
    public void tearDown() {
        StartupSupport.reset();
    }

    @Test
    public void rowsOpenLanguageRatingShareAndStore() {
        OtherActivity activity = Robolectric.buildActivity(OtherActivity.class).setup().get();
        FourTextBinding rows = (FourTextBinding) activity.getBinding();
        String storeUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        assertEquals(activity.getString(R.string.label_language), rows.valueText.getText().toString());
        rows.valueText.performClick();
        assertEquals(LangActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        rows.timeText.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateAppDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        rows.dateText.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(storeUrl, send.getStringExtra(Intent.EXTRA_TEXT));

        rows.labelText.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
