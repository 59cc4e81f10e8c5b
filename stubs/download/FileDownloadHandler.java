// Stand-in for Firebase Storage's file download progress handler.
package download;

import android.util.Log;

import com.google.firebase.storage.n_2;

public final class FileDownloadHandler {
    public void onSnapshot(n_2 snapshot) {
        Log.d("FirebaseStorage", "file download progress " + snapshot);
    }
}
