// Stand-in for Firebase Storage's progress listener wrapper: kind 0 wraps a FileDownloadHandler, else a ListDownloadHandler.
package download;

public final class DownloadProgressListener {
    public final int kind;
    public final Object target;

    public DownloadProgressListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
