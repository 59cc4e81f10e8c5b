package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.AppInfo;

/** Kind 0 clears app_items, 1 updates one app row, 2 deletes a selfie by id, 3 clears selfie. */
public final class EntityStatement extends SharedSQLiteStatement {
    public final int kind;

    public EntityStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM app_items";
            case 1:
                return "UPDATE OR ABORT `app_items` SET `pkg` = ?,`title` = ?,`is_locked` = ?,`icon` = ?,`last_update` = ?,`recommended` = ?,`use_cover` = ? WHERE `pkg` = ?";
            case 2:
                return "DELETE FROM selfie WHERE id = ?";
            default:
                return "DELETE FROM selfie";
        }
    }

    public void bindItem(SupportSQLiteStatement statement, AppInfo item) {
        bindRow(statement, item);
        bindText(statement, 8, item.packageName);
    }

    static void bindRow(SupportSQLiteStatement statement, AppInfo item) {
        bindText(statement, 1, item.packageName);
        bindText(statement, 2, item.title);
        statement.bindLong(3, item.locked ? 1 : 0);
        bindText(statement, 4, item.icon);
        statement.bindLong(5, item.lastUpdate);
        statement.bindLong(6, item.recommended ? 1 : 0);
        statement.bindLong(7, item.useCover ? 1 : 0);
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
