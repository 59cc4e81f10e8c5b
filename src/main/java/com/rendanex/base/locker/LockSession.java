package com.rendanex.base.locker;

import com.rendanex.base.R;

/**
 * Lock-session helpers of the lock service: unlock lets a package in for the session, isPaused tells
 * whether locking is paused at a time.
 */
public final class LockSession {
    /** This app's package, the one R is generated in. */
    private static final String OWN_PACKAGE =
            R.class.getName().substring(0, R.class.getName().lastIndexOf('.'));

    public static void unlock(String pkg) {
        LockService.serviceRegistry.put(pkg, 0L);
        if (pkg.equals(OWN_PACKAGE)) {
            LockService.isPaused = true;
        }
    }

    public static boolean isPaused(long time) {
        long until = LockService.lastWakeTime;
        return until == -1 || until > time;
    }
}
