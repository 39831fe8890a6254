/*
 * Stand-in for the voice-push SDK (com.elvevan.android.voicepush), which no registry serves and
 * which is not in the tree; only the members the push-lite SDK calls. The push-lite SDK treats
 * voice push as absent (isVoicePushAvailable() looks for voicepush.controller.VoicePushController).
 */
package com.elvevan.android.voicepush.data;

public class VoicePushErrorData {
    private final String voiceMessageId;
    private final String description;
    private final String audioFullLength;
    private final String audioListenLength;

    public VoicePushErrorData(String voiceMessageId, String description, String audioFullLength, String audioListenLength) {
        this.voiceMessageId = voiceMessageId;
        this.description = description;
        this.audioFullLength = audioFullLength;
        this.audioListenLength = audioListenLength;
    }

    public String getVoiceMessageId() { return voiceMessageId; }
    public String getDescription() { return description; }
    public String getAudioFullLength() { return audioFullLength; }
    public String getAudioListenLength() { return audioListenLength; }
}
