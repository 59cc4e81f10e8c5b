package appsetid;

import tasks.PendingTask;

public interface AppSetIdClient {
    PendingTask getAppSetIdInfo();
}
