package com.rendanex.base.home;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;


import org.junit.Test;

import model.SelfieRecord;
import schema.SchemaDelegate;
import com.rendanex.base.data.AppDatabase;

public class DatabaseTest extends HomeTestBase {

    @Test
    public void versionOneDatabaseKeepsLockedAppsAndGainsSelfieTable() {
        java.io.File file = context().getDatabasePath("app_database");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL(SchemaDelegate.CREATE_APP_ITEMS);
        old.execSQL("INSERT INTO app_items (pkg, title, is_locked, icon, last_update, recommended, use_cover)"
                + " VALUES ('com.example.bank', 'Bank', 1, '', 0, 0, 0)");
        old.setVersion(1);
        old.close();

        assertEquals(1, AppDatabase.getInstance(context()).appItemDao().countLockedApps());
        SelfieRecord record = new SelfieRecord("com.example.bank", "/x.jpg");
        record.id = 5L;
        AppDatabase.getInstance(context()).selfieDao().insert(record);
        assertTrue(saved("com.example.bank").locked);
    }
}
