/*
 * Throws IllegalStateException naming the current thread unless it runs on the main looper's
 * thread.
 */
package ru.melsarel.brs2.utils

import android.os.Looper

fun checkMainThread() {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}
