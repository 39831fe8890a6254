package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushMessageDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer to a sync request; the wire names "pushMessage" and "readMessageId" are singular while the
 * lists are plural. Every field may be null.
 */
@JsonClass(generateAdapter = true)
public data class SyncMessagesResponse(
  @Json(name = "needYetAnotherRequest")
  public val needYetAnotherRequest: Boolean?,
  @Json(name = "nextSyncToken")
  public val nextSyncToken: String?,
  @Json(name = "pushMessage")
  public val pushMessages: List<PushMessageDto>?,
  @Json(name = "readMessageId")
  public val readMessageIds: List<String>?,
  @Json(name = "needSessionKey")
  public val needSessionKey: Boolean?,
)
