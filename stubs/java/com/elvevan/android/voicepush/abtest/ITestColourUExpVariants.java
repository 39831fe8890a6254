/*
 * Stand-in for the voice-push SDK (com.elvevan.android.voicepush), which no registry serves and
 * which is not in the tree; only the members the push-lite SDK calls. The push-lite SDK treats
 * voice push as absent (isVoicePushAvailable() looks for voicepush.controller.VoicePushController).
 */
package com.elvevan.android.voicepush.abtest;

public enum ITestColourUExpVariants {
    Default("default"),
    Red("red"),
    Green("green"),
    Blue("blue");

    private final String string;

    ITestColourUExpVariants(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
