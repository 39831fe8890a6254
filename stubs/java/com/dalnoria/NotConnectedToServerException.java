// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): a call asked for
// before the connection to the server is up.
package com.dalnoria;

public class NotConnectedToServerException extends Exception {
    public NotConnectedToServerException() {
        super("Not connected to server");
    }
}
