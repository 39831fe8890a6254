// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** State shared across the SDK: listener callbacks are delivered on the main thread. */
public final class SharedData {
    private static final Executor sCallbackExecutor = new Executor() {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mHandler.post(command);
        }
    };

    private SharedData() {
    }

    public static Executor getCallbackExecutor() {
        return sCallbackExecutor;
    }
}
