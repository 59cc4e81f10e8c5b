package model;

/** One row of app_items. */
public class AppInfo {
    public String packageName;
    public String title;
    public boolean locked;
    public String icon;
    public long lastUpdate;
    public boolean recommended;
    public boolean useCover;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
