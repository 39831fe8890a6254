/*
 * Persists push SDK state in a private SharedPreferences file named after this class. The device
 * address and registration id are also held in fields after first load. The device uuid is
 * generated lazily only when the configuration enables the default device UID. Unread and received
 * message ids go to two MessagesStorage objects that share the same preferences under different
 * keys. Session keys are kept in a process-wide in-memory SessionKeyCache rather than in
 * preferences.
 */
package com.fenneno.android.push_lite.repo.push.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenneno.android.push_lite.repo.config.Configuration;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.push.local.messages.MessageStatus;
import com.fenneno.android.push_lite.repo.push.local.messages.MessagesStorage;
import com.fenneno.android.push_lite.repo.push.local.messages.ReceivedMessagesStorage;
import com.fenneno.android.push_lite.repo.push.local.messages.UnreadMessagesStorage;
import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.fenneno.android.push_lite.utils.DeviceUidGenerator;
import com.fenneno.android.push_lite.utils.Logger;

import java.util.Set;

/**
 * Base implementation of Push SDK application preferences.
 * Also used for cache pushIds received from server.
 */
public class PreferencesStore implements LitePreferencesStore {
    private static final String TAG = PreferencesStore.class.getName();

    protected final SharedPreferences sharedPreferences;
    private final DeviceUidGenerator deviceUidGenerator;
    private final UnreadMessagesStorage unreadMessagesStorage;
    private final ReceivedMessagesStorage receivedMessagesStorage;
    private final Logger logger;

    /**
     * Shared singleton, so every PreferencesStore instance sees the same session keys.
     */
    private final SessionKeyCache sessionKeyCache;
    private Configuration configuration;
    private DeviceAddress deviceAddress;
    private String currentRegistrationId;

    public PreferencesStore(Context context) {
        configuration = ConfigurationWrapper.getInstance(context).get();
        this.sharedPreferences = context.getSharedPreferences(PreferencesStore.class.getName(),
                Context.MODE_PRIVATE);
        this.logger = new Logger(context, TAG);
        // A null generator means getDeviceUuid can only return a value stored earlier by
        // setDeviceUuid or a previous generation.
        this.deviceUidGenerator = configuration.isUsingDefaultDeviceUID() ?
                new DeviceUidGenerator(context) : null;

        // Both storages write into this same preferences file, each under its own key.
        this.unreadMessagesStorage = new UnreadMessagesStorage(sharedPreferences);
        this.receivedMessagesStorage = new ReceivedMessagesStorage(sharedPreferences);

        this.sessionKeyCache = SessionKeyCache.getInstance();
    }

    /**
     * @return current device address (not type), loaded from preferences if not cached yet
     */
    public DeviceAddress getDeviceAddress() {
        // The address is loaded once and then served from the field. With nothing stored, it stays
        // null and is looked up again on the next call.
        if (deviceAddress == null) {
            String stringAddress = sharedPreferences.getString("pref.device.address", null);
            if (stringAddress != null) {
                deviceAddress = new DeviceAddress(stringAddress);
            }
        }
        return deviceAddress;
    }

    public void setDeviceAddress(DeviceAddress address) {
        deviceAddress = address;
        // The address must not be null, because its deviceAddress field is read here.
        sharedPreferences.edit().putString("pref.device.address", address.deviceAddress).apply();
        logger.d("Save device address: " + address.deviceAddress);
    }

    /**
     * @return registration id stored in preferences
     */
    public String getCurrentRegistrationId() {
        if (currentRegistrationId == null) {
            currentRegistrationId = sharedPreferences.getString("pref.registration.id", null);
        }
        return sharedPreferences.getString("pref.registration.id", null);
    }

    public void setCurrentRegistrationId(String instanceId) {
        // commit writes synchronously and reports success, so the cached field changes only when
        // the write succeeded.
        if (sharedPreferences.edit().putString("pref.registration.id", instanceId).commit()) {
            currentRegistrationId = instanceId;
            logger.d("Save device push address " + instanceId);
        }
    }

    /**
     * @return device uuid stored in preferences or loaded from {@link DeviceUidGenerator}.
     * The generator is only used when the configuration uses the default device UID.
     */
    public String getDeviceUuid() {
        // A generated uid is persisted immediately, so later calls return the same value without
        // regenerating it.
        String uid = sharedPreferences.getString("pref.device.uuid", null);
        if (uid == null && deviceUidGenerator != null) {
            uid = deviceUidGenerator.getDeviceUid();
            sharedPreferences.edit().putString("pref.device.uuid", uid).apply();
            logger.d("Generated deviceUid : " + uid);
        }
        return uid;
    }

    public void setDeviceUuid(String deviceUid) {
        logger.d("Manually set deviceUid : " + deviceUid);
        // Overwrites any stored or generated uid, and skips the generator.
        sharedPreferences.edit().putString("pref.device.uuid", deviceUid).apply();
    }

    public String getSyncToken(String userId) {
        // Each user gets its own key. For example, userId "42" gives
        // "com.pushserver.android.syncToken42", and a null userId gives the bare prefix.
        String key = "com.pushserver.android.syncToken" + (userId != null ? userId : "");
        // With no stored token, the four-character string "null" is returned rather than a null
        // reference.
        return sharedPreferences.getString(key, "null");
    }

    public void setSyncToken(String syncToken, String userId) {
        String key = "com.pushserver.android.syncToken" + (userId != null ? userId : "");
        // A null token is stored as "null", so it reads back the same as an absent token.
        sharedPreferences.edit()
                .putString(key, syncToken != null ? syncToken : "null")
                .apply();
    }

    public Set<String> getUnreadMessageIds() {
        MessagesStorage messageStorage = getMessageStorage(MessageStatus.UNREAD);
        // Returns null only if no storage matches the status, which cannot happen for UNREAD.
        return messageStorage == null ? null : messageStorage.getMessageIds();
    }

    public void addUnreadMessageIds(Set<String> messageIds) {
        MessagesStorage messageStorage = getMessageStorage(MessageStatus.UNREAD);
        if (messageStorage != null) {
            messageStorage.addMessageIds(messageIds);
        }
    }

    public void removeUnreadMessages() {
        MessagesStorage messageStorage = getMessageStorage(MessageStatus.UNREAD);
        if (messageStorage != null) {
            messageStorage.clearMessageIds();
        }
    }

    public Set<String> getReceivedMessageIds() {
        MessagesStorage messageStorage = getMessageStorage(MessageStatus.RECEIVED);
        return messageStorage == null ? null : messageStorage.getMessageIds();
    }

    public void addReceivedMessageIds(Set<String> messageIds) {
        MessagesStorage messageStorage = getMessageStorage(MessageStatus.RECEIVED);
        if (messageStorage != null) {
            messageStorage.addMessageIds(messageIds);
        }
    }

    public void removeReceivedMessages() {
        MessagesStorage messageStorage = getMessageStorage(MessageStatus.RECEIVED);
        if (messageStorage != null) {
            messageStorage.clearMessageIds();
        }
    }

    public boolean containsSessionKey(String sessionKey) {
        return sessionKeyCache.contains(sessionKey);
    }

    public boolean addSessionKey(String sessionKey) {
        // The result comes from the cache, and a null key always yields false.
        return sessionKeyCache.add(sessionKey);
    }

    /**
     * Maps each status to its storage. The default branch is unreachable for the two current
     * constants, but callers still guard against null.
     */
    private MessagesStorage getMessageStorage(MessageStatus messageStatus) {
        switch (messageStatus) {
            case UNREAD:
                return unreadMessagesStorage;
            case RECEIVED:
                return receivedMessagesStorage;
            default:
                return null;
        }
    }

}
