package contentinfo;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    Wrapper build();

    void setExtras(Bundle bundle);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
