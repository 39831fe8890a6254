/*
 * Stand-in for the voice-push SDK (com.elvevan.android.voicepush), which no registry serves and
 * which is not in the tree; only the members the push-lite SDK calls. The push-lite SDK treats
 * voice push as absent (isVoicePushAvailable() looks for voicepush.controller.VoicePushController).
 */
package com.elvevan.android.voicepush.call.ongoingCall;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/** The voice-message player screen; without the player it only records which message was opened. */
public class OngoingCallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("OngoingCallActivity", "voice message " + getIntent().getStringExtra("messageId"));
        finish();
    }
}
