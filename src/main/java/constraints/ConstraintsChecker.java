package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import workspec.WorkSpecEntry;

public final class ConstraintsChecker {
    public final Context context;
    public final Object taskExecutor;
    public final Object callback;
    public final List<WorkSpecEntry> specs = new ArrayList<>();

    public ConstraintsChecker(Context context, Object taskExecutor, Object callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    public void replace(List<WorkSpecEntry> specs) {
        this.specs.clear();
        this.specs.addAll(specs);
    }

    public boolean allMet(String id) {
        for (WorkSpecEntry spec : this.specs) {
            if (spec.id.equals(id) && !spec.constraintsMet) {
                return false;
            }
        }
        return true;
    }
}
