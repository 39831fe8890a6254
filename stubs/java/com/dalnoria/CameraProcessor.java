// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): the outgoing video
// camera, which this stand-in only switches on and off (it sends no frames).
package com.dalnoria;

public class CameraProcessor {
    private static CameraProcessor processor = null;

    private boolean started = false;

    public static synchronized CameraProcessor instance() {
        if (processor == null) {
            processor = new CameraProcessor();
        }
        return processor;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void stop() {
        started = false;
    }
}
