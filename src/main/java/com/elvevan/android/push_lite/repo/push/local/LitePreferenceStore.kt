/*
 * Persists the push library's device identity, push tokens and message bookkeeping in one private
 * SharedPreferences file, with some values also cached in memory. Device address, installation id
 * and public key are read into their backing fields on first non-null access. The library version
 * and local push token are re-read from preferences on every get. Message-id sets go to per-status
 * storage objects that share the same preferences instance, while session keys live only in an
 * in-memory SessionKeyCache and are lost when the store is recreated. Most writes use apply and
 * are asynchronous; only the library version and push token setters commit synchronously and check
 * the result.
 */
package com.elvevan.android.push_lite.repo.push.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP

import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration
import com.elvevan.android.push_lite.repo.push.local.messages.MessageStatus
import com.elvevan.android.push_lite.repo.push.local.messages.MessageStatus.RECEIVED
import com.elvevan.android.push_lite.repo.push.local.messages.MessageStatus.UNREAD
import com.elvevan.android.push_lite.repo.push.local.messages.MessagesStorage
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedMessagesStorage
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedPushStatusStorage
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedPushStorage
import com.elvevan.android.push_lite.repo.push.local.messages.TechnicalMessageStorage
import com.elvevan.android.push_lite.repo.push.local.messages.UnreadMessagesStorage
import com.elvevan.android.push_lite.tokens.TokensData
import com.elvevan.android.push_lite.utils.DeviceUidGenerator

/**
 * Open so subclasses can reach the protected preferences; every storage helper below is built from
 * that same instance, so they all write into one file.
 */
@RestrictTo(LIBRARY_GROUP)
open class LitePreferenceStore(context: Context, configuration: PreferenceConfiguration) : PreferenceStore {

    protected val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "com.fenneno.android.push_lite.repo.push.local.PreferencesStore",
        Context.MODE_PRIVATE
    )
    /**
     * Present only when the configuration asks for the default device UID; when null, the
     * deviceUuid getter cannot generate a value and falls back to an empty string.
     */
    private val deviceUidGenerator: DeviceUidGenerator? =
        if (configuration.isUsingDefaultDeviceUID) DeviceUidGenerator(context) else null

    private val unreadMessagesStorage = UnreadMessagesStorage(sharedPreferences)
    private val receivedMessagesStorage = ReceivedMessagesStorage(sharedPreferences)
    private val receivedPushStorage = ReceivedPushStorage(sharedPreferences)
    private val receivedPushStatusStorage = ReceivedPushStatusStorage(sharedPreferences)
    private val technicalMessageStorage = TechnicalMessageStorage(sharedPreferences)

    /**
     * Nothing in this class writes session keys to preferences.
     */
    private val sessionKeyCache = SessionKeyCache()
    /**
     * Filled by the localPushToken getter and updated by its setter after a successful commit, but
     * the getter's return value is always read from preferences.
     */
    private var currentRegistrationId: String? = null

    /**
     * Null means not loaded yet; the tokens getter fills it lazily and putTokensData replaces it.
     */
    private var tokensData: TokensData? = null

    /**
     * The when is exhaustive over MessageStatus, so adding a status forces a new branch here.
     */
    private fun getMessageStorage(messageStatus: MessageStatus): MessagesStorage {
        return when (messageStatus) {
            MessageStatus.UNREAD -> unreadMessagesStorage
            MessageStatus.RECEIVED -> receivedMessagesStorage
        }
    }

    /**
     * Missing keys come back as null, so a fresh install yields a TokensData with all three tokens
     * null rather than a null object.
     */
    private fun loadTokensDataFromStore(): TokensData {
        val fcmToken = sharedPreferences.getString(PREFERENCE_DEVICE_TOKEN_FCM, null)
        val hcmToken = sharedPreferences.getString(PREFERENCE_DEVICE_TOKEN_HCM, null)
        val rcmToken = sharedPreferences.getString(PREFERENCE_DEVICE_TOKEN_RCM, null)
        return TokensData(fcmToken, hcmToken, rcmToken)
    }

    /**
     * Copies into a mutable set because the storage API takes one; the caller's own set is not
     * handed on.
     */
    override fun addReceivedMessageIds(ids: Set<String>) {
        getMessageStorage(RECEIVED).addMessageIds(ids.toMutableSet())
    }

    override fun addSessionKey(sessionKey: String?) {
        sessionKeyCache.add(sessionKey)
    }

    override fun addUnreadMessageIds(ids: Set<String>) {
        getMessageStorage(UNREAD).addMessageIds(ids.toMutableSet())
    }

    override fun containsSessionKey(sessionKey: String?): Boolean {
        return sessionKeyCache.contains(sessionKey)
    }

    /**
     * Always makes a new id and overwrites the stored one, unlike the deviceUuid getter, which
     * generates only when nothing is stored.
     */
    override fun generateNewUuid(): String {
        val deviceUid = DeviceUidGenerator.generateNewDeviceUuid()
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUid).apply()
        Logger.d("Generated deviceUid : %s", deviceUid)
        return deviceUid
    }

    /**
     * The backing field caches the preference; while the key is missing, every get reads
     * preferences again.
     */
    override var deviceAddress: String? = null
        get() {
            if (field == null) {
                sharedPreferences.getString(PREFERENCE_DEVICE_ADDRESS, null)?.let {
                    field = it
                }
            }
            return field
        }
        set(value) {
            // Null writes are ignored, so through this setter a stored address can be replaced but
            // not cleared.
            if (value == null) return
            field = value
            sharedPreferences.edit().putString(PREFERENCE_DEVICE_ADDRESS, value).apply()
            Logger.d("Save device address: %s", value)
        }

    override var deviceUuid: String
        get() {
            // A stored value wins; the generator is consulted only when the key is absent, and its
            // result is persisted so later reads return the same id.
            var deviceUid = sharedPreferences.getString(PREFERENCE_DEVICE_UUID, null)
            if (deviceUid == null) {
                deviceUidGenerator?.let {
                    deviceUid = it.deviceUid
                    sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUid).apply()
                    Logger.d("Generated deviceUid : %s", deviceUid)
                }
            }

            // Empty string when nothing is stored and no generator was configured.
            return deviceUid ?: ""
        }
        set(deviceUid) {
            // No in-memory copy is kept, so the next get sees this value straight from
            // preferences.
            Logger.d("Manually set deviceUid : %s", deviceUid)
            sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUid).apply()
        }

    override var installationUid: String? = null
        get() {
            if(field == null) {
                sharedPreferences.getString(PREFERENCE_INSTALLATION_UID, null)?.let {
                    field = it
                }
            }
            return field
        }
        set(installationUid) {
            // Unlike deviceAddress, null is accepted here; putString with null removes the key
            // from preferences.
            field = installationUid
            sharedPreferences.edit().putString(PREFERENCE_INSTALLATION_UID, installationUid).apply()
        }

    override fun getLastSessionKey(): String? {
        return sessionKeyCache.getLastSessionKey()
    }

    override var libVersion: String? = null
        get() {
            if(field == null){
                field = sharedPreferences.getString(PREFERENCE_LIB_VERSION, null)
            }

            // Callers always get the freshly read preference, whatever the backing field holds.
            return sharedPreferences.getString(PREFERENCE_LIB_VERSION, null)
        }
        @SuppressLint("ApplySharedPref")
        set(libVersion) {
            // commit writes synchronously and returns success; the field and the log are updated
            // only when the write succeeded.
            val result =
                sharedPreferences.edit().putString(PREFERENCE_LIB_VERSION, libVersion).commit()

            if (result) {
                field = libVersion
                Logger.d("Save lib version %s", libVersion)
            }
        }

    override var localPushToken: String?
        get() {
            if (currentRegistrationId == null) {
                currentRegistrationId = sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null)
            }
            // As with libVersion, the answer comes from preferences on each call, not from
            // currentRegistrationId.
            return sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null)
        }
        @SuppressLint("ApplySharedPref")
        set(registrationId) {
            val result =
                sharedPreferences.edit().putString(PREFERENCE_REGISTRATION_ID, registrationId).commit()
            if (result) {
                currentRegistrationId = registrationId
                Logger.d("Save device push address %s", registrationId)
            }
        }

    override var publicKey: String? = null
        get() {
            if(field == null) {
                sharedPreferences.getString(PREFERENCE_PUBLIC_KEY, null)?.let {
                    field = it
                }
            }
            return field
        }
        set(publicKey) {
            // Setting null clears both the cache and the stored key, so the next get reads
            // preferences again and finds nothing.
            field = publicKey
            sharedPreferences.edit().putString(PREFERENCE_PUBLIC_KEY, publicKey).apply()
        }

    override fun getReceivedMessageIds(): Set<String> {
        return getMessageStorage(RECEIVED).getMessageIds()
    }

    /**
     * Each server has its own key, the prefix with serverId appended; for a missing key getString
     * returns the given default, so the non-null assertion does not fail on that path.
     */
    override fun getSyncToken(serverId: String): String {
        return sharedPreferences.getString(PREFERENCE_SYNC_TOKEN + serverId, "null")!!
    }

    /**
     * Loaded once and then served from memory; only putTokensData refreshes it, so edits made to
     * the preferences by other code are not seen.
     */
    override val tokens: TokensData?
        get() {
            if (tokensData == null) {
                tokensData = loadTokensDataFromStore()
            }
            return tokensData
        }

    /**
     * Keys are the three public expiration constants; a missing value reads as 0.
     */
    override var tokensLastUpdateTime: Map<String, Long>
        get() {
            return mutableMapOf(
                PREFERENCE_DEVICE_TOKEN_FCM_EXPIRATION_TIME to sharedPreferences.getLong(
                    PREFERENCE_DEVICE_TOKEN_FCM_EXPIRATION_TIME,
                    0
                ),
                PREFERENCE_DEVICE_TOKEN_HCM_EXPIRATION_TIME to sharedPreferences.getLong(
                    PREFERENCE_DEVICE_TOKEN_HCM_EXPIRATION_TIME,
                    0
                ),
                PREFERENCE_DEVICE_TOKEN_RCM_EXPIRATION_TIME to sharedPreferences.getLong(
                    PREFERENCE_DEVICE_TOKEN_RCM_EXPIRATION_TIME,
                    0
                )
            )
        }
        set(map) {
            // All entries go through one editor and one apply; each map key is used verbatim as a
            // preference key, and the getter reads back only the three expiration constants.
            val editor = sharedPreferences.edit()
            map.forEach {
                editor.putLong(it.key, it.value)
            }
            editor.apply()
            Logger.d("Save tokens last update: $map")
        }

    override fun getUnreadMessageIds(): Set<String> {
        return getMessageStorage(UNREAD).getMessageIds()
    }

    /**
     * A null id counts as already received, and marking a null id does nothing, so both sides
     * agree on null.
     */
    override fun isPushReceived(serverMessageId: String?): Boolean {
        return serverMessageId?.let { receivedPushStorage.getMessageIds().contains(it) } ?: true
    }

    override fun isPushReceivedSendToServer(serverMessageId: String?): Boolean {
        return serverMessageId?.let { receivedPushStatusStorage.getMessageIds().contains(it) }
            ?: true
    }

    override fun isTechnicalPushReceived(serverMessageId: String?): Boolean {
        return serverMessageId?.let { technicalMessageStorage.getMessageIds().contains(it) } ?: true
    }

    /**
     * Wraps the single id in a set so it goes through the same addMessageIds path as batch
     * additions.
     */
    override fun markPushReceived(serverMessageId: String?) {
        serverMessageId?.let { receivedPushStorage.addMessageIds(hashSetOf(it)) }
    }

    override fun markPushReceivedSendToServer(serverMessageId: String?) {
        serverMessageId?.let { receivedPushStatusStorage.addMessageIds(hashSetOf(it)) }
    }

    override fun markTechnicalPushReceived(serverMessageId: String?) {
        serverMessageId?.let { technicalMessageStorage.addMessageIds(hashSetOf(it)) }
    }

    /**
     * Null is ignored; otherwise the cache is replaced before the asynchronous write, so the
     * tokens getter returns the new value at once.
     */
    override fun putTokensData(tokensData: TokensData?) {
        if (tokensData == null) return
        this.tokensData = tokensData
        sharedPreferences.edit()
            .putString(PREFERENCE_DEVICE_TOKEN_FCM, tokensData.fcm)
            .putString(PREFERENCE_DEVICE_TOKEN_HCM, tokensData.hcm)
            .putString(PREFERENCE_DEVICE_TOKEN_RCM, tokensData.rcm)
            .apply()
        Logger.d("Save tokens data: %s", tokensData)
    }

    override fun removeReceivedMessages() {
        getMessageStorage(RECEIVED).clearMessageIds()
    }

    override fun removeReceivedMessages(ids: Set<String>) {
        getMessageStorage(RECEIVED).removeMessageIds(ids)
    }

    override fun removeUnreadMessages() {
        getMessageStorage(UNREAD).clearMessageIds()
    }







    /**
     * Uses the same per-server key that getSyncToken reads.
     */
    override fun setSyncToken(syncToken: String, serverId: String) {
        sharedPreferences.edit().putString(PREFERENCE_SYNC_TOKEN + serverId, syncToken).apply()
    }


    companion object {

        private const val PREFERENCE_REGISTRATION_ID = "pref.registration.id"
        private const val PREFERENCE_DEVICE_ADDRESS = "pref.device.address"
        private const val PREFERENCE_PUBLIC_KEY = "pref.public.key"
        private const val PREFERENCE_LIB_VERSION = "pref.lib.version"
        private const val PREFERENCE_DEVICE_UUID = "pref.device.uuid"
        private const val PREFERENCE_INSTALLATION_UID = "pref.installation.uid"

        private const val PREFERENCE_DEVICE_TOKEN_FCM = "pref.device.token.fcm"
        /**
         * Public so callers can build the map passed to tokensLastUpdateTime with keys that its
         * getter reads back.
         */
        const val PREFERENCE_DEVICE_TOKEN_FCM_EXPIRATION_TIME =
            "pref.device.token.fcm.exp.time"
        private const val PREFERENCE_DEVICE_TOKEN_HCM = "pref.device.token.hcm"
        const val PREFERENCE_DEVICE_TOKEN_HCM_EXPIRATION_TIME =
            "pref.device.token.hcm.exp.time"
        private const val PREFERENCE_DEVICE_TOKEN_RCM = "pref.device.token.rcm"
        const val PREFERENCE_DEVICE_TOKEN_RCM_EXPIRATION_TIME =
            "pref.device.token.rcm.exp.time"

        private const val PREFERENCE_SYNC_TOKEN = "com.pushserver.android.syncToken"
    }
}
