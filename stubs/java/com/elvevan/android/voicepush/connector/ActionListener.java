/*
 * Stand-in for the voice-push SDK (com.elvevan.android.voicepush), which no registry serves and
 * which is not in the tree; only the members the push-lite SDK calls. The push-lite SDK treats
 * voice push as absent (isVoicePushAvailable() looks for voicepush.controller.VoicePushController).
 */
package com.elvevan.android.voicepush.connector;

import android.content.Context;

import com.elvevan.android.voicepush.data.VoicePushAction;
import com.elvevan.android.voicepush.data.VoicePushErrorData;

public interface ActionListener {
    void onError(Context context, VoicePushErrorData voicePushErrorData);

    void onVoicePushAction(Context context, VoicePushAction voicePushAction);
}
