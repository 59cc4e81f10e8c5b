package j0;

import android.content.Intent;

public interface t_2 {
    void E(int requestCode, int resultCode, Intent data);
}
