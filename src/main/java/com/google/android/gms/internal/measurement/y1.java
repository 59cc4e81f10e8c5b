package com.google.android.gms.internal.measurement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.rendanex.base.R;
import com.rendanex.base.locker.LockService;

/**
 * Lock-session helpers of the lock service: A unlocks a package for the session, o tells whether
 * locking is paused at a time; j is Room's column lookup.
 */
public final class y1 {
    /** This app's package, the one R is generated in. */
    private static final String OWN_PACKAGE =
            R.class.getName().substring(0, R.class.getName().lastIndexOf('.'));

    public static void A(String pkg) {
        LockService.serviceRegistry.put(pkg, 0L);
        if (pkg.equals(OWN_PACKAGE)) {
            LockService.isPaused = true;
        }
    }

    public static boolean o(long time) {
        long until = LockService.lastWakeTime;
        return until == -1 || until > time;
    }

    public static int j(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
