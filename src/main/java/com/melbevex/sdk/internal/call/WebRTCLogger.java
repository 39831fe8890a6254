/*
 * Forwards WebRTC's native log messages to the SDK Logger through one lazily created, synchronized
 * singleton. Newlines are removed from each message, and its label is put in front with no
 * separator. The message is then logged at the level matching its WebRTC severity.
 */
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.internal.Logger;

import org.webrtc.Loggable;
import org.webrtc.Logging;

class WebRTCLogger implements Loggable {
    private static WebRTCLogger mInstance;

    private WebRTCLogger() {
        super();
    }

    synchronized static WebRTCLogger getInstance() {
        if (mInstance == null) {
            mInstance = new WebRTCLogger();
        }
        return mInstance;
    }

    @Override
    public void onLogMessage(String msg, Logging.Severity severity, String label) {
        String log = msg.replace("\n", "");
        switch (severity) {
            case LS_ERROR:
                Logger.e(label + log);
                break;
            case LS_WARNING:
                Logger.w(label + log);
                break;
            case LS_INFO:
                Logger.i(label + log);
                break;
            case LS_VERBOSE:
                Logger.v(label + log);
                break;
            // Any other severity is logged at info level.
            default:
                Logger.i(label + log);
        }
    }
}
