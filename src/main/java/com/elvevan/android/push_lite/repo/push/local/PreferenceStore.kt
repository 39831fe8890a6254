package com.elvevan.android.push_lite.repo.push.local

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP

import com.elvevan.android.push_lite.tokens.TokensData

/**
 * Persistent device, token and message-id state shared across the library group.
 */
@RestrictTo(LIBRARY_GROUP)
interface PreferenceStore {
    fun addReceivedMessageIds(ids: Set<String>)
    fun addSessionKey(sessionKey: String?)
    fun addUnreadMessageIds(ids: Set<String>)
    /**
     * Null is never contained.
     */
    fun containsSessionKey(sessionKey: String?): Boolean
    fun generateNewUuid(): String
    fun getDeviceAddress(): String?
    fun getDeviceUuid(): String
    fun getInstallationUid(): String?
    fun getLastSessionKey(): String?
    fun getLibVersion(): String?
    fun getLocalPushToken(): String?
    fun getPublicKey(): String?
    fun getReceivedMessageIds(): Set<String>
    /**
     * LitePreferenceStore narrows this to a non-null String.
     */
    fun getSyncToken(serverId: String): String?

    fun getTokens(): TokensData?
    fun getTokensLastUpdateTime(): Map<String, Long>

    fun getUnreadMessageIds(): Set<String>
    /**
     * For all three checks, a null id reports true.
     */
    fun isPushReceived(serverMessageId: String?): Boolean
    fun isPushReceivedSendToServer(serverMessageId: String?): Boolean
    fun isTechnicalPushReceived(serverMessageId: String?): Boolean

    /**
     * Null ids are not recorded.
     */
    fun markPushReceived(serverMessageId: String?)
    fun markPushReceivedSendToServer(serverMessageId: String?)
    fun markTechnicalPushReceived(serverMessageId: String?)

    /**
     * Null is ignored rather than clearing stored tokens.
     */
    fun putTokensData(tokensData: TokensData?)
    /**
     * The no-argument overload clears every received id; the other removes only the given ids.
     */
    fun removeReceivedMessages()
    fun removeReceivedMessages(ids: Set<String>)
    fun removeUnreadMessages()

    fun setDeviceAddress(value: String?)
    fun setDeviceUuid(deviceUid: String)
    fun setInstallationUid(installationUid: String?)
    fun setLibVersion(libVersion: String?)
    fun setLocalPushToken(registrationId: String?)
    fun setPublicKey(publicKey: String?)
    fun setSyncToken(syncToken: String, serverId: String)
    fun setTokensLastUpdateTime(map: Map<String, Long>)
}
