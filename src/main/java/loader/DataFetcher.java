package loader;

import android.content.res.Resources;

import java.io.IOException;

public interface DataFetcher {
    Class getDataClass();

    Object openResource(int resourceId, Resources.Theme theme, Resources resources);

    void closeResource(Object resource) throws IOException;
}
