/*
 * Process-wide debouncer: each identifier keeps at most one pending task on the main looper, and a
 * new call for the same identifier cancels the pending task and restarts the delay.
 */
package com.fenneno.android.push_lite.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Debouncer {
    private final HashMap<String, Runnable> runnables;
    private final Handler handler;
    private static Debouncer INSTANCE = null;

    private Debouncer() {
        runnables = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
    }

    public static Debouncer getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Debouncer();
        }
        return INSTANCE;
    }

    /**
     * Calls at 0 ms and 200 ms with a delay of 500 run body once, near 700 ms; delay is in
     * milliseconds.
     */
    public void debounce(String identifier, Runnable body, int delay) {
        if (runnables.containsKey(identifier)) {
            handler.removeCallbacks(runnables.get(identifier));
        }

        insertRunnable(identifier, body, delay);
    }

    private void insertRunnable(String identifier, Runnable body, int delay) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The body is posted again rather than run here, so it executes on a later
                // main-loop turn, after the map entry is removed.
                handler.post(body);
                runnables.remove(identifier);
            }
        };
        runnables.put(identifier, runnable);
        handler.postDelayed(runnable, delay);
    }
}
