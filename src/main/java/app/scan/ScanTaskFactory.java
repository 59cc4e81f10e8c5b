package app.scan;

import functions.ObjectFactory;

/**
 * Each create call returns a new AutoStartHelper.
 */
public final class ScanTaskFactory implements ObjectFactory {
    @Override
    public final Object create() {
        return new AutoStartHelper();
    }
}
