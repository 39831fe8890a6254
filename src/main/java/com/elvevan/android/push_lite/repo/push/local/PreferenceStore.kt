/*
 * Defines the contract for the library's persisted device state: identity properties, push tokens
 * with their update times, per-server sync tokens, session keys, and sets of message ids by
 * status. A push is recorded with a mark method and later checked with the matching is method. The
 * contract lets getSyncToken return null, though LitePreferenceStore always returns a string.
 */
package com.elvevan.android.push_lite.repo.push.local

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP

import com.elvevan.android.push_lite.tokens.TokensData

@RestrictTo(LIBRARY_GROUP)
interface PreferenceStore {
    fun addReceivedMessageIds(ids: Set<String>)
    fun addSessionKey(sessionKey: String?)
    fun addUnreadMessageIds(ids: Set<String>)
    fun containsSessionKey(sessionKey: String?): Boolean
    fun generateNewUuid(): String
    var deviceAddress: String?
    var deviceUuid: String
    var installationUid: String?
    fun getLastSessionKey(): String?
    var libVersion: String?
    var localPushToken: String?
    var publicKey: String?
    fun getReceivedMessageIds(): Set<String>
    fun getSyncToken(serverId: String): String?

    val tokens: TokensData?
    var tokensLastUpdateTime: Map<String, Long>

    fun getUnreadMessageIds(): Set<String>
    /**
     * LitePreferenceStore answers true for a null id, and the two related checks below do the
     * same.
     */
    fun isPushReceived(serverMessageId: String?): Boolean
    fun isPushReceivedSendToServer(serverMessageId: String?): Boolean
    fun isTechnicalPushReceived(serverMessageId: String?): Boolean

    fun markPushReceived(serverMessageId: String?)
    fun markPushReceivedSendToServer(serverMessageId: String?)
    fun markTechnicalPushReceived(serverMessageId: String?)

    fun putTokensData(tokensData: TokensData?)
    fun removeReceivedMessages()
    fun removeReceivedMessages(ids: Set<String>)
    fun removeUnreadMessages()

    fun setSyncToken(syncToken: String, serverId: String)
}
