// Stand-in for Firebase Storage's list download progress handler.
package download;

import android.util.Log;

import com.google.firebase.storage.n_2;

public final class ListDownloadHandler {
    public void onSnapshot(n_2 snapshot) {
        Log.d("FirebaseStorage", "list download progress " + snapshot);
    }
}
