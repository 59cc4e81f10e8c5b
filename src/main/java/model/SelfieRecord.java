package model;

/** One row of selfie; id is the capture time in epoch milliseconds. */
public class SelfieRecord {
    public long id;
    public String packageName;
    public String imagePath;
    public String dateText;
    public boolean isNew;

    public SelfieRecord(String packageName, String imagePath) {
        this.packageName = packageName;
        this.imagePath = imagePath;
    }
}
