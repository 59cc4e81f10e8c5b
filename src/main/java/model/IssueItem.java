package model;

/** One problem on the issue screen; actionType is the issue's code, which picks its fix. */
public class IssueItem {
    public final int actionType;
    public final String title;
    public final String description;

    public IssueItem(int actionType, String title, String description) {
        this.actionType = actionType;
        this.title = title;
        this.description = description;
    }
}
