/*
 * Request body for marking messages as read, which Moshi serializes under the JSON keys
 * deviceAddress and readMessageId (singular, though it holds a list).
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkMessageAsReadRequest(
        @Json(name = "deviceAddress")
        val deviceAddress: DeviceAddressWrapper,
        @Json(name = "readMessageId")
        val readMessageId: List<String>
)
