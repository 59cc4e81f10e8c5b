package t6;

import kotlin.coroutines.i_2;

public interface d_2 {
    i_2 getContext();
}
