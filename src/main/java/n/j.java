package n;

import android.view.MenuItem;

public interface j {
    boolean b(l_2 menu, MenuItem item);

    void c(l_2 menu);
}
