package workruntime;

import android.content.Context;

import workspec.WorkSpecEntry;

public final class WorkRuntime {
    public static WorkRuntime instance;
    public final Database database;

    public WorkRuntime(Database database) {
        this.database = database;
    }

    public static WorkRuntime getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.");
        }
        return instance;
    }

    public interface Database {
        SpecDao specDao();
    }

    public interface SpecDao {
        WorkSpecEntry getSpec(String id);
    }
}
