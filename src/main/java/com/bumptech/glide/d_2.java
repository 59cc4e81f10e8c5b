package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.room.Room;

import com.google.android.material.internal.CheckableImageButton;

import com.rendanex.base.data.AppDatabase;

/** Holds the app's database. */
public final class d_2 {

    public static AppDatabase r(Context context) {
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                            .addMigrations(AppDatabase.schemaVersion)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return AppDatabase.instance;
    }

    public static void C(CheckableImageButton button, View.OnLongClickListener listener) {
        button.setOnLongClickListener(listener);
        boolean clickable = button.hasOnClickListeners();
        boolean longClickable = listener != null;
        button.setFocusable(clickable || longClickable);
        button.setClickable(clickable);
        button.setPressable(clickable);
        button.setLongClickable(longClickable);
        button.setImportantForAccessibility(clickable || longClickable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
