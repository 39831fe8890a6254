/*
 * Stand-in for the voice-push SDK (com.elvevan.android.voicepush), which no registry serves and
 * which is not in the tree; only the members the push-lite SDK calls. The push-lite SDK treats
 * voice push as absent (isVoicePushAvailable() looks for voicepush.controller.VoicePushController).
 */
package com.elvevan.android.voicepush.data;

/** What the user did with a voice push: how much was listened to and the reaction, if any. */
public class VoicePushAction {
    private final String voiceMessageId;
    private final String audioFullLength;
    private final String audioListenLength;
    private final Integer reactionKey;
    private final String reactionRecord;

    public VoicePushAction(String voiceMessageId, String audioFullLength, String audioListenLength,
                           Integer reactionKey, String reactionRecord) {
        this.voiceMessageId = voiceMessageId;
        this.audioFullLength = audioFullLength;
        this.audioListenLength = audioListenLength;
        this.reactionKey = reactionKey;
        this.reactionRecord = reactionRecord;
    }

    public String getVoiceMessageId() { return voiceMessageId; }
    public String getAudioFullLength() { return audioFullLength; }
    public String getAudioListenLength() { return audioListenLength; }
    public Integer getReactionKey() { return reactionKey; }
    /** Path of the recorded reaction file. */
    public String getReactionRecord() { return reactionRecord; }

    @Override
    public String toString() {
        return "VoicePushAction(" + voiceMessageId + ", " + audioListenLength + "/" + audioFullLength + ", " + reactionKey + ")";
    }
}
