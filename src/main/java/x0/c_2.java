package x0;

import java.io.Serializable;

public interface c_2 {
    void b(int code, Serializable value);

    void j();
}
