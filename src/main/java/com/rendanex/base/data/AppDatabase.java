package com.rendanex.base.data;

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
}
