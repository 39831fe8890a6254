/*
 * Converts a PushMessage into a Bundle carrying its id and voice-push attributes under the keys
 * below, so long pushes reach the same voice-push call as bundle pushes.
 */
@file:JvmName("LiteNotificationDispatcherKt")

package com.elvevan.android.push_lite.notification.dispatcher

import android.os.Bundle
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

fun PushMessage.toBundle(): Bundle {
    return Bundle().apply {
      putString(MESSAGE_ID, messageId)
      // A missing attributes map or key yields an empty string, so every voice key is always
      // present.
      putString(VOICE_PUSH_TYPE, pushAttributes?.get(VOICE_PUSH_TYPE) ?: "")
      putString(AUDIO_MESSAGE_URL, pushAttributes?.get(AUDIO_MESSAGE_URL).orEmpty())
      putString(VOICE_KEYBOARD, pushAttributes?.get(VOICE_KEYBOARD) ?: "")
      putString(VOICE_PUSH_ANSWER, pushAttributes?.get(VOICE_PUSH_ANSWER).orEmpty())
    }
}


const val MESSAGE_ID = "messageId"
const val VOICE_PUSH_TYPE = "voicePushType"
const val AUDIO_MESSAGE_URL = "voiceMessageUrl"
const val VOICE_KEYBOARD = "voicePushActions"
const val VOICE_PUSH_ANSWER = "voicePushAnswer"
