package app.scan;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke call returns a new AutoStartHelper.
 */
public final class ScanTaskFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new AutoStartHelper();
    }
}
