// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): a call as
// com.dalnoria.PhoneAPI keeps it, by the id the native layer gives it.
package com.dalnoria;

public class Call {
    private final String id;

    public Call(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
