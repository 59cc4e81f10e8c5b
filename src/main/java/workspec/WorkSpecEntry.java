package workspec;

public final class WorkSpecEntry {
    public final String id;
    public boolean constraintsMet;

    public WorkSpecEntry(String id) {
        this.id = id;
    }
}
