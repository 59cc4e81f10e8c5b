package receivers;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle bundle);
}
