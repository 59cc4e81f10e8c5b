/*
 * Host callback that the guide fragment calls once setup is finished.
 */
package app.setup;

import app.ui.Callbacks;

public interface GuideCallback extends Callbacks {
    void onSetupFinished();
}
