package com.rendanex.base.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import schema.VersionStep;

import dao.AppDatabaseHolder;
import dao.SelfieDao;

public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    public static final VersionStep schemaVersion = new VersionStep(1, 2, 7);

    /**
     * AppDatabase_Impl creates each DAO on first call and caches it.
     */
    public abstract AppDatabaseHolder appItemDao();

    public abstract SelfieDao selfieDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                            .addMigrations(schemaVersion)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
