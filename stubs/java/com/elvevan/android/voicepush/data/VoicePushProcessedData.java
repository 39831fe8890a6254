/*
 * Stand-in for the voice-push SDK (com.elvevan.android.voicepush), which no registry serves and
 * which is not in the tree; only the members the push-lite SDK calls. The push-lite SDK treats
 * voice push as absent (isVoicePushAvailable() looks for voicepush.controller.VoicePushController).
 */
package com.elvevan.android.voicepush.data;

/** A voice-push outcome waiting to be sent to the push server. */
public class VoicePushProcessedData {
    private final String messageId;
    private final VoicePushStatus status;
    private final String description;
    private final String audioFullLength;
    private final String audioListenLength;
    private final String reactionRecord;
    private final Integer reactionKey;

    public VoicePushProcessedData(String messageId, VoicePushStatus status, String description,
                                  String audioFullLength, String audioListenLength,
                                  String reactionRecord, Integer reactionKey) {
        this.messageId = messageId;
        this.status = status;
        this.description = description;
        this.audioFullLength = audioFullLength;
        this.audioListenLength = audioListenLength;
        this.reactionRecord = reactionRecord;
        this.reactionKey = reactionKey;
    }

    public String getMessageId() { return messageId; }
    public VoicePushStatus getStatus() { return status; }
    public String getDescription() { return description; }
    public String getAudioFullLength() { return audioFullLength; }
    public String getAudioListenLength() { return audioListenLength; }
    public String getReactionRecord() { return reactionRecord; }
    public Integer getReactionKey() { return reactionKey; }
}
