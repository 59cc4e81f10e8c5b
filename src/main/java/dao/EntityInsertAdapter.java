package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.AppInfo;
import model.SelfieRecord;

/** Kind 2 inserts selfie rows; any other kind inserts or replaces app_items rows. */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 2) {
            return "INSERT OR REPLACE INTO `selfie` (`id`,`pkg`,`path`) VALUES (?,?,?)";
        }
        return "INSERT OR REPLACE INTO `app_items` (`pkg`,`title`,`is_locked`,`icon`,`last_update`,`recommended`,`use_cover`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 2) {
            SelfieRecord record = (SelfieRecord) entity;
            statement.bindLong(1, record.id);
            EntityStatement.bindText(statement, 2, record.packageName);
            EntityStatement.bindText(statement, 3, record.imagePath);
        } else {
            EntityStatement.bindRow(statement, (AppInfo) entity);
        }
    }
}
