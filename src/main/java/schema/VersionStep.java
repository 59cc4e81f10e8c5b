package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** The 1 to 2 step: version 2 adds the selfie table. */
public final class VersionStep extends Migration {
    public VersionStep(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL(SchemaDelegate.CREATE_SELFIE);
    }
}
