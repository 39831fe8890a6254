/*
 * Holds the JSON body for a voice push action: a device address and a voice message id, plus
 * optional length, description, reaction and status fields, mapped through Moshi.
 */
package com.elvevan.android.push_lite.voicepush

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only deviceAddress and voiceMessageId are non-null, and reactionKey is the only numeric field.
 */
@JsonClass(generateAdapter = true)
data class VoicePushActionRequest(
    @Json(name = "deviceAddress")
    val deviceAddress: String,

    @Json(name = "voiceMessageId")
    val voiceMessageId: String,

    @Json(name = "audioFullLength")
    val audioFullLength: String?,

    @Json(name = "audioListenLength")
    val audioListenLength: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "reactionRecord")
    val reactionRecord: String?,

    @Json(name = "reactionKey")
    val reactionKey: Int?,

    @Json(name = "status")
    val status: String?
)
