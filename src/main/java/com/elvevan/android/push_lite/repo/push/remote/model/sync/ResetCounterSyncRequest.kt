/*
 * Holds the single device address that a counter-reset sync request sends, serialized by Moshi
 * under the key deviceAddress.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetCounterSyncRequest(

    @field:Json(name = "deviceAddress")
    val deviceAddress: DeviceAddressWrapper
)
