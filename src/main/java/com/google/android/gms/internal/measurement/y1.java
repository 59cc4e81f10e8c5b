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

    public static void A(String pkg) {
        LockService.serviceRegistry.put(pkg, 0L);
        if (pkg.equals(R.class.getPackage().getName())) {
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
