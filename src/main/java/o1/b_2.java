package o1;

import java.io.File;

public interface b_2 {
    boolean m(Object data, File file, i_2 options);
}
