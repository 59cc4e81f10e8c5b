package com.rendanex.base.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.guide.GuideActivity;
import com.rendanex.base.ui.issue.IssueActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import model.IssueItem;
import ui.binding.ListTextBinding;

public class IssueTest extends HomeTestBase {

    private static List<Integer> types(IssueActivity activity) {
        List<Integer> types = new ArrayList<>();
        for (IssueItem item : activity.issueList) {
            types.add(item.actionType);
        }
        return types;
    }

    private static RecyclerView list(IssueActivity activity) {
        return ((ListTextBinding) activity.getBinding()).list;
    }

    @Test
    public void issuesListedInOrderAndFixedAppListReloads() {
        IssueActivity activity = start(IssueActivity.class);
        assertEquals(List.of(4, 1, 5), types(activity));
        clickRow(list(activity), 0, 2131296390);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppListActivity.class.getName(), started.intent.getComponent().getClassName());

        activeLock("com.example.bank");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of(1, 5), types(activity));
    }

    @Test
    public void noIssuesShowsMessageInsteadOfList() {
        activeLock("com.example.bank");
        prefs().edit().putInt("question_index", 1).putString("theme_bg_path", "bg.png").apply();
        IssueActivity activity = start(IssueActivity.class);
        assertTrue(activity.issueList.isEmpty());
        assertEquals(0, ((ListTextBinding) activity.getBinding()).titleText.getVisibility());
        assertEquals(8, list(activity).getVisibility());
    }

    @Test
    public void autoStartIssueOpensGuideThenAsksOnReturn() {
        install("com.miui.securitycenter");
        ActivityController<IssueActivity> controller = Robolectric.buildActivity(IssueActivity.class).setup();
        IssueActivity activity = controller.get();
        assertEquals(List.of(4, 1, 2, 5), types(activity));
        clickRow(list(activity), 2, 2131296390);
        assertEquals(GuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        controller.pause().resume();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(2131820618)).performClick();
        assertTrue(prefs().getBoolean("issue_auto_start", false));
        assertEquals(List.of(4, 1, 5), types(activity));
    }
}
