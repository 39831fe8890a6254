// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): a call as
// com.dalnoria.PhoneAPI keeps it, by the id the native layer gives it.
package com.dalnoria;

public class Call {
    private final String id;
    private final String number;
    private String replaceFrom;
    private boolean terminated;

    public Call(String id) {
        this(id, null);
    }

    public Call(String id, String number) {
        this.id = id;
        this.number = number;
    }

    public String getId() {
        return id;
    }

    /** The caller id shown to the called side in place of the account's own. */
    public void setReplaceFrom(String replaceFrom) {
        this.replaceFrom = replaceFrom;
    }

    public String getReplaceFrom() {
        return replaceFrom;
    }

    public void start() throws CallTerminatedException {
        if (terminated || !PhoneAPI.instance().startCall(id, number)) {
            terminated = true;
            throw new CallTerminatedException(id);
        }
    }

    public void attachMedia() throws CallTerminatedException {
        if (terminated || !PhoneAPI.instance().attachAudio(id)) {
            throw new CallTerminatedException(id);
        }
    }

    public void disconnect() throws CallTerminatedException {
        if (terminated) {
            throw new CallTerminatedException(id);
        }
        terminated = true;
        PhoneAPI.instance().disconnectCall(id, "hangup");
    }
}
