package com.rendanex.base.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import schema.SchemaDelegate;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AppDatabaseHolder;
import dao.EntityInsertAdapter;
import dao.EntityStatement;
import dao.SelfieDao;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile AppDatabaseHolder appItemDao;
    public volatile SelfieDao selfieDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap tableMap = new HashMap(0);
        HashMap viewMap = new HashMap(0);
        // Tracks the app_items and selfie tables. Both extra maps are empty.
        return new InvalidationTracker(this, tableMap, viewMap, "app_items", "selfie");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaDelegate(this), "6272bb76a1a0bf4ee238b9674077f310", "3300a2a9e56e6e97b51c4ce6adc6312e");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrations) {
        // There are no auto-migrations, and the map argument is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        List emptyList = Collections.EMPTY_LIST;
        // Each DAO class maps to the same empty list.
        converters.put(AppDatabaseHolder.class, emptyList);
        converters.put(SelfieDao.class, emptyList);
        return converters;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `app_items`");
            db.execSQL("DELETE FROM `selfie`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    // cached
    @Override
    public final AppDatabaseHolder appItemDao() {
        // Double-checked locking: the volatile field makes the unlocked read safe. The second null
        // check under the lock ensures two threads racing here still create only one DAO.
        if(this.appItemDao != null) {
            return this.appItemDao;
        } else {
            synchronized(this) {
                if(this.appItemDao == null) {
                    this.appItemDao = new AppDatabaseHolder(this);
                }
                AppDatabaseHolder dao = this.appItemDao;
                return dao;
            }
        }
    }

    @Override
    public final SelfieDao selfieDao() {
        if(this.selfieDao != null) {
            return this.selfieDao;
        } else {
            synchronized(this) {
                if(this.selfieDao == null) {
                    // All fields are set before the assignment to the volatile field publishes the
                    // DAO, so other threads never see it partly built.
                    SelfieDao newDao = new SelfieDao();
                    newDao.database = this;
                    newDao.insertAdapter = new EntityInsertAdapter(this, 2);
                    newDao.deleteStatement = new EntityStatement(this, 2);
                    newDao.clearStatement = new EntityStatement(this, 3);
                    this.selfieDao = newDao;
                }
                SelfieDao dao = this.selfieDao;
                return dao;
            }
        }
    }
}
