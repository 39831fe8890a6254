// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): a call the native
// layer has already ended (or refused to start).
package com.dalnoria;

public class CallTerminatedException extends Exception {
    public CallTerminatedException(String callId) {
        super("Call " + callId + " is terminated");
    }
}
