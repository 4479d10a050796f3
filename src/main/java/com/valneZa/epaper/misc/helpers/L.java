/*
 * A thin static logging front: every call tags its line "EPaper" so all app output can be filtered
 * by one tag. check writes at info level and printStackTrace sends the throwable at error level
 * with its stack.
 */
package com.valneZa.epaper.misc.helpers;

import timber.log.Timber;

/**
 * The app's log calls. Lines go to Timber, so they reach every planted tree (AppCenterTree in
 * the app).
 */
public final class L {
    private static final String TAG = "EPaper";

    private L() {
    }

    public static void d(String msg) {
        Timber.tag(TAG).d(msg);
    }

    public static void e(String msg) {
        Timber.tag(TAG).e(msg);
    }

    public static void check(String msg) {
        Timber.tag(TAG).i(msg);
    }

    public static void printStackTrace(Throwable t) {
        Timber.tag(TAG).e(t);
    }
}
