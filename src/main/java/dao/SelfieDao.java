package dao;

import androidx.room.RoomDatabase;

import model.SelfieRecord;

/** The selfie DAO. */
public final class SelfieDao {
    public RoomDatabase database;
    public EntityInsertAdapter insertAdapter;
    public EntityStatement deleteStatement;
    public EntityStatement clearStatement;

    public void insert(SelfieRecord record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
