/*
 * Holds one peer connection's audio settings: codec name, start bitrate, a processing switch and
 * an enabled flag. The main constructor builds a WebRTC MediaConstraints object and fills its
 * mandatory list with four processing pairs: all "false" when noProcessing is set, all "true"
 * otherwise. The no-argument constructor delegates with bitrate 0, "opus" and processing on.
 */
package com.melbevex.sdk.internal.call;

import org.webrtc.MediaConstraints;

public class PCAudioParameters {




    private String codec;
    private int startBitrate;
    private boolean noProcessing;
    private boolean audioEnabled;
    /**
     * Package-private, so code in this package reads it directly; its pairs are added only during
     * construction.
     */
    MediaConstraints constraints;

    public PCAudioParameters(){
        this(0, "opus", false);
        this.audioEnabled = true;
    }

    private void initAudioConstraints(boolean noProcessing) {

        // Each call adds four more pairs without clearing, so it runs once per instance.
        if (noProcessing) {
            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("googEchoCancellation", "false"));
            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("googHighpassFilter", "false"));
            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("googNoiseSuppression", "false"));
        } else {

            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
        }
    }

    String getAudioCodec() {
        return this.codec;
    }

    boolean getAudioEnabled() {
        return this.audioEnabled;
    }

    /**
     * Changes only the flag; the constraint pairs stay as built.
     */
    void setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
    }

    public PCAudioParameters(int startBitrate, String codec, boolean noProcessing) {
        this.startBitrate = startBitrate;
        this.codec = codec;
        this.noProcessing = noProcessing;
        this.audioEnabled = true;
        // Must be created before initAudioConstraints, which adds to its mandatory list and would
        // otherwise hit null.
        this.constraints = new MediaConstraints();
        this.initAudioConstraints(this.noProcessing);
    }

}
