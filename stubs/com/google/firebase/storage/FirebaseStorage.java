// Stand-in for Firebase Storage (not served here): gs:// references are served from a local folder named by
// the system property "storage.dir" (gs://<bucket>/<path> is <dir>/<path>, whatever the bucket). With none
// named, or no such file, a download fails as for a missing object.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public final class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        if (!"gs".equals(uri.getScheme()) || uri.getAuthority() == null) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return new StorageReference(uri.getAuthority(), uri.getPath() == null ? "" : uri.getPath());
    }

    /** The local file that stands for path, or null when no folder is named. */
    static File localFile(String path) {
        String dir = System.getProperty("storage.dir");
        return dir == null ? null : new File(dir, path);
    }
}
