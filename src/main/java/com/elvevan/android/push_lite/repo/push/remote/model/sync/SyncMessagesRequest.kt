package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * batchSize and deviceAddress are required on read; sessionKey and syncToken may be absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class SyncMessagesRequest(
    @field:Json(name = "batchSize")
    val batchSize: Int,
    @field:Json(name = "deviceAddress")
    val deviceAddress: DeviceAddressWrapper,
    @field:Json(name = "sessionKey")
    val sessionKey: String?,
    @field:Json(name = "syncToken")
    val syncToken: String?
)
