/*
 * Contract for the locally kept push state: device address, registration id, device uuid, per-user
 * sync tokens, unread and received message id sets, and session keys. PreferencesStore implements
 * it on SharedPreferences, and PushRepo exposes it as its local side.
 */
package com.fenneno.android.push_lite.repo.push.local;

import com.fenneno.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.Set;

public interface LitePreferencesStore {
    DeviceAddress getDeviceAddress();

    void setDeviceAddress(DeviceAddress address);

    String getCurrentRegistrationId();

    void setCurrentRegistrationId(String registrationId);

    String getDeviceUuid();

    void setDeviceUuid(String deviceUuid);

    String getSyncToken(String userId);

    void setSyncToken(String syncToken, String userId);

    Set<String> getUnreadMessageIds();

    void addUnreadMessageIds(Set<String> messageIds);

    void removeUnreadMessages();

    Set<String> getReceivedMessageIds();

    void addReceivedMessageIds(Set<String> messageIds);

    void removeReceivedMessages();

    boolean containsSessionKey(String sessionKey);

    boolean addSessionKey(String sessionKey);
}
