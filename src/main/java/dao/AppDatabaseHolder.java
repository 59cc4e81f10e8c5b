package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import model.AppInfo;

/** The app_items DAO. */
public final class AppDatabaseHolder {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityStatement updateStatement;
    public final EntityStatement clearStatement;

    public AppDatabaseHolder(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertAdapter(database, 0);
        updateStatement = new EntityStatement(database, 1);
        clearStatement = new EntityStatement(database, 0);
    }

    public void insertAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert((Iterable<Object>) items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Writes one app row back. */
    public void update(AppInfo item) {
        updateAll(List.of(item));
    }

    /** Writes each app row of the list back. */
    public void updateAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = updateStatement.acquire();
            try {
                for (Object item : items) {
                    updateStatement.bindItem(statement, (AppInfo) item);
                    statement.executeUpdateDelete();
                }
            } finally {
                updateStatement.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public int countLockedApps() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM app_items WHERE is_locked=1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
