package model;

/** One background of the catalogue: its file or thumbnail path and its type (1 shader, 2 video, 3 image). */
public class BackgroundItem {
    public final String path;
    public final int type;

    public BackgroundItem(String path, int type) {
        this.path = path;
        this.type = type;
    }
}
