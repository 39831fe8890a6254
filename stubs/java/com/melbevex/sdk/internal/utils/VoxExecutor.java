// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's state-machine thread: smRun queues work on one thread, in order. */
public final class VoxExecutor {
    private static VoxExecutor sInstance;
    private final ExecutorService mStateMachine = Executors.newSingleThreadExecutor();

    private VoxExecutor() {
    }

    public static synchronized VoxExecutor getInstance() {
        if (sInstance == null) {
            sInstance = new VoxExecutor();
        }
        return sInstance;
    }

    public void smRun(Runnable runnable) {
        mStateMachine.execute(runnable);
    }
}
