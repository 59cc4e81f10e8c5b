package x1;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface n_2 {
    void c(MediaMetadataRetriever retriever, Object data);

    void d(MediaExtractor extractor, Object data) throws IOException;
}
