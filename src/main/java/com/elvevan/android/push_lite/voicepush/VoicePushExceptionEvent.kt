/*
 * Analytics exception event for voice push errors: the given message becomes the value, with a
 * fixed type and Error level.
 */
package com.elvevan.android.push_lite.voicepush

import com.elvevan.android.push_lite.analytics.data.events.EventLevel
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent

open class VoicePushExceptionEvent (
    message: String,
) : ExceptionEvent(
    type = "VocePushException",
    value = message,
    level = EventLevel.Error
)
