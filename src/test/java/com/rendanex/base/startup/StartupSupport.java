package com.rendanex.base.startup;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.rendanex.base.data.AppDatabase;
import com.rendanex.base.locker.LockService;

import java.util.List;

import model.AppInfo;

import org.robolectric.RuntimeEnvironment;

/** Fresh statics between tests, and a configured lock (password set, one app locked). */
final class StartupSupport {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    static void reset() {
        AppDatabase.instance = null;
        LockService.isRunning = false;
        LockService.isPaused = false;
    }

    static void configureLock(boolean serviceRunning) {
        prefs().edit().putString("lock_code", "1234").commit();
        AppInfo mail = new AppInfo("com.example.mail");
        mail.title = "Mail";
        mail.icon = "";
        mail.locked = true;
        AppDatabase.getInstance(app()).appItemDao().insertAll(List.of(mail));
        LockService.isRunning = serviceRunning;
    }
}
