package com.rendanex.base.ui.apps;

import app.ui.input.CountDownCompleteListener;

import app.setup.ScreenTask;

import ui.binding.CheckBoxListBinding;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.base.locker.LockService;

import app.list.CheckedChangeHandler;
import app.list.ClickHandler;
import app.list.ViewTypeAdapter;

import app.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import click.RecyclerClickSupport;

public final class NewAppActivity extends BaseActivity {
    public static final int classInit = 0;

    public final ArrayList packageList = new ArrayList();

    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492904, null, false);
        // missingId tracks the ID under test so the exception names the first absent view. All
        // four views are required and kept in the binding.
        int missingId = 2131296385;
        AppCompatButton actionButton = (AppCompatButton) a_2.e(view, 2131296385);
        if (actionButton != null) {
            missingId = 2131296400;
            AppCompatTextView labelText = (AppCompatTextView) a_2.e(view, 2131296400);
            if (labelText != null) {
                missingId = 2131296434;
                CheckBox checkBox = (CheckBox) a_2.e(view, 2131296434);
                if (checkBox != null) {
                    missingId = 2131296790;
                    RecyclerView list = (RecyclerView) a_2.e(view, 2131296790);
                    if (list != null) {
                        binding = new CheckBoxListBinding((RelativeLayout) view, actionButton, labelText, checkBox, list);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ArrayList<String> argPkgs = getIntent().getStringArrayListExtra("arg_new_pkg_array");
        // Only a present but empty list ends the screen early. When the extra is null, this check
        // passes and setup continues below.
        if (argPkgs != null && argPkgs.isEmpty()) {
            finish();
            return;
        }

        ((CheckBoxListBinding) getBinding()).checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        ((CheckBoxListBinding) getBinding()).labelText.setOnClickListener(new ClickHandler(this, 0));
        Intrinsics.checkNotNullParameter(packageList, "list");
        ViewTypeAdapter listAdapter = new ViewTypeAdapter(this, 0);
        // The adapter shares the packageList instance rather than a copy.
        listAdapter.items = this.packageList;
        ((CheckBoxListBinding) getBinding()).list.setAdapter(listAdapter);

        ((CheckBoxListBinding) getBinding()).list.setLayoutManager(new LinearLayoutManager(this, 1, false));

        RecyclerClickSupport.attach(((CheckBoxListBinding) getBinding()).list).setOnItemClick(new CountDownCompleteListener(25, this));
        ((CheckBoxListBinding) getBinding()).actionButton.setOnClickListener(new ClickHandler(this, 1));
        Intrinsics.checkNotNull(argPkgs);
        // The package names from the intent go to ScreenTask, submitted under the key "load_app".
        submit2("load_app", new ScreenTask(argPkgs, this, 2));
    }

    @Override
    public final void onDestroy() {
        // The pause flag is cleared on every destroy, including after the early finish in
        // initViews.
        LockService.isPaused = false;
        super.onDestroy();
    }
}
