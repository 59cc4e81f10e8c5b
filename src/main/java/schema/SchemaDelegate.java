package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rendanex.base.data.AppDatabase_Impl;

/** Creates, drops and opens the app_items and selfie tables for AppDatabase_Impl. */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {

    public static final String CREATE_APP_ITEMS = "CREATE TABLE IF NOT EXISTS `app_items` (`pkg` TEXT NOT NULL, `title` TEXT, `is_locked` INTEGER NOT NULL, `icon` TEXT, `last_update` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `use_cover` INTEGER NOT NULL, PRIMARY KEY(`pkg`))";
    public static final String CREATE_SELFIE = "CREATE TABLE IF NOT EXISTS `selfie` (`id` INTEGER NOT NULL, `pkg` TEXT, `path` TEXT, PRIMARY KEY(`id`))";

    public final AppDatabase_Impl database;

    public SchemaDelegate(AppDatabase_Impl database) {
        super(2);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_APP_ITEMS);
        db.execSQL(CREATE_SELFIE);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6272bb76a1a0bf4ee238b9674077f310')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `app_items`");
        db.execSQL("DROP TABLE IF EXISTS `selfie`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
