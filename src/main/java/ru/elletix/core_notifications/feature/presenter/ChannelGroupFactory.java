/*
 * Wraps the Android NotificationChannelGroup constructor in a static method taking an id and a
 * display name.
 */
package ru.elletix.core_notifications.feature.presenter;

import android.app.NotificationChannelGroup;

public abstract class ChannelGroupFactory {
    public static NotificationChannelGroup createChannelGroup(
            String groupId, CharSequence groupName
    ) {
        return new NotificationChannelGroup(groupId, groupName);
    }
}
