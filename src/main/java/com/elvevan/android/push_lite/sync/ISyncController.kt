/*
 * Declares the suspending sync operations against the push server. Each one is marked as throwing
 * PushServerInteractionException, and the session key, server data and geo message id parameters
 * are nullable where declared.
 */
package com.elvevan.android.push_lite.sync

import com.elvevan.android.push_lite.exception.PushServerInteractionException

/**
 * Controller for message sync with the push server
 */

interface ISyncController {

  @Throws(PushServerInteractionException::class)
  suspend fun sync(sessionKey: String?, serverId: String)

  @Throws(PushServerInteractionException::class)
  suspend fun syncWithEnrichment(sessionKey: String?, serverId: String, geoMessageId: String?)

  @Throws(PushServerInteractionException::class)
  suspend fun doForceSync()

  @Throws(PushServerInteractionException::class)
  suspend fun doSync(sessionKey: String?, serverIdData: String?, geoMessageId: String?)
}
