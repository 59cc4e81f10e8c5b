package resource;

import java.io.Closeable;

public interface ResourceHolder extends Closeable {
    @Override
    void close();
}
