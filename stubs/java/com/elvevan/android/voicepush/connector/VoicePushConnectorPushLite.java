/*
 * Stand-in for the voice-push SDK (com.elvevan.android.voicepush), which no registry serves and
 * which is not in the tree; only the members the push-lite SDK calls. The push-lite SDK treats
 * voice push as absent (isVoicePushAvailable() looks for voicepush.controller.VoicePushController).
 */
package com.elvevan.android.voicepush.connector;

import android.content.Context;
import android.os.Bundle;

import com.elvevan.android.voicepush.abtest.ABTestProvider;
import com.elvevan.android.voicepush.data.VoicePushProcessedData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Connects push-lite to the voice-push module. The listeners and the processed actions are shared
 * by all instances, as the module keeps them for the whole process.
 */
public class VoicePushConnectorPushLite {
    private static volatile ActionListener actionListener;
    private static volatile AudioPushManager pushManager;
    private static volatile ABTestProvider abTestProvider;
    private static final Map<String, VoicePushProcessedData> processedData = new ConcurrentHashMap<>();

    private final Context context;

    public VoicePushConnectorPushLite(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void setPushManager(AudioPushManager manager) {
        pushManager = manager;
    }

    public void setABTESTProvider(ABTestProvider provider) {
        abTestProvider = provider;
    }

    /** Without the playback module, a voice push is shown as an audio-message notification. */
    public void processVoicePush(Context context, String messageId, Bundle bundle) {
        AudioPushManager manager = pushManager;
        if (manager != null) {
            manager.showVoicePush(messageId);
        }
    }

    public void saveVoicePushProcessedData(VoicePushProcessedData data) {
        processedData.put(data.getMessageId(), data);
    }

    public VoicePushProcessedData getVoicePushProcessedDataById(String messageId) {
        return processedData.get(messageId);
    }

    public void removeVoicePushProcessedDataById(String messageId) {
        processedData.remove(messageId);
    }
}
