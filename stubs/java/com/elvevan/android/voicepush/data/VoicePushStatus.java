/*
 * Stand-in for the voice-push SDK (com.elvevan.android.voicepush), which no registry serves and
 * which is not in the tree; only the members the push-lite SDK calls. The push-lite SDK treats
 * voice push as absent (isVoicePushAvailable() looks for voicepush.controller.VoicePushController).
 */
package com.elvevan.android.voicepush.data;

public enum VoicePushStatus {
    OK("OK"),
    ERROR("ERROR");

    private final String string;

    VoicePushStatus(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
