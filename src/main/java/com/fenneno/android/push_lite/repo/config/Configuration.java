package com.fenneno.android.push_lite.repo.config;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.fenneno.android.push_lite.PushServerIntentService;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Library settings read once from the manifest meta-data "com.&lt;server prefix&gt;.android.*":
 * senderId (the FCM sender whose messages are ours), serverIdList ("id=url,id=url", the first is
 * the primary server) or serverUrl, providerUid, permissions.prefix, logs, useDefaultDeviceUid,
 * serviceClass and notificationChannelId/Name.
 */
public abstract class Configuration {
    private final String senderId;
    private final String providerUid;
    private final String permissionsPrefix;
    private final boolean loggingEnabled;
    private final boolean usingDefaultDeviceUID;
    private final Map<String, String> serverList;
    private final String serverUrl;
    private final Class<? extends PushServerIntentService> serviceClass;
    private final NotificationChannel notificationChannel;

    protected Configuration(Context context) {
        Bundle metaData = getMetaData(context);
        String prefix = "com." + getServerPrefix() + ".android.";
        senderId = metaData.getString(prefix + "senderId");
        providerUid = metaData.getString(prefix + "providerUid");
        permissionsPrefix = metaData.getString(prefix + "permissions.prefix", context.getPackageName());
        loggingEnabled = metaData.getBoolean(prefix + "logs", false);
        usingDefaultDeviceUID = metaData.getBoolean(prefix + "useDefaultDeviceUid", true);
        serverList = parseServerList(metaData.getString(prefix + "serverIdList"));
        serverUrl = metaData.getString(prefix + "serverUrl");
        serviceClass = loadServiceClass(metaData.getString(prefix + "serviceClass"));
        // a foreground notification needs a channel from API 26, so one is named when the meta-data names none
        notificationChannel = createNotificationChannel(context,
                metaData.getString(prefix + "notificationChannelId", "push_lite_service"),
                metaData.getString(prefix + "notificationChannelName"));
    }

    /**
     * The part of the meta-data keys that names the push server family.
     */
    protected abstract String getServerPrefix();

    private static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) return ai.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new Bundle();
    }

    /**
     * "1=https://a.example,2=https://b.example" keeps the order, so "1" is the primary server;
     * null or no valid entry gives null (a single server, serverUrl).
     */
    static Map<String, String> parseServerList(String raw) {
        if (raw == null) return null;
        Map<String, String> result = new LinkedHashMap<>();
        for (String entry : raw.split(",")) {
            int eq = entry.indexOf('=');
            if (eq <= 0) continue;
            String id = entry.substring(0, eq).trim();
            String url = entry.substring(eq + 1).trim();
            while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
            if (!id.isEmpty() && !url.isEmpty()) result.put(id, url);
        }
        return result.isEmpty() ? null : result;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends PushServerIntentService> loadServiceClass(String className) {
        if (className != null) {
            try {
                return (Class<? extends PushServerIntentService>) Class.forName(className)
                        .asSubclass(PushServerIntentService.class);
            } catch (ClassNotFoundException | ClassCastException e) {
                e.printStackTrace();
            }
        }
        return PushServerIntentService.class;
    }

    private static NotificationChannel createNotificationChannel(Context context, String id, String name) {
        if (id == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        NotificationChannel channel = new NotificationChannel(id, name == null ? id : name,
                NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.createNotificationChannel(channel);
        return channel;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getProviderUid() {
        return providerUid;
    }

    public String getPermissionsPrefix() {
        return permissionsPrefix;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public boolean isUsingDefaultDeviceUID() {
        return usingDefaultDeviceUID;
    }

    public Map<String, String> getServerList() {
        return serverList;
    }

    public Class<? extends PushServerIntentService> getServiceClass() {
        return serviceClass;
    }

    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    public boolean isServerIdValid(String serverId) {
        return serverList != null && serverList.containsKey(serverId);
    }

    /**
     * The server a push came from: its "ps" value when that names a listed server, else the
     * primary one; without a server list there is no server id (null).
     */
    public String getServerId(String ps) {
        if (serverList == null) return null;
        return isServerIdValid(ps) ? ps : serverList.keySet().iterator().next();
    }

    public String getPrimaryServerUrl() {
        return serverList == null ? serverUrl : serverList.values().iterator().next();
    }

    /**
     * An unknown code (also "null", the key used without a server list) gives the primary url.
     */
    public String getServerUrlByCode(String code) {
        return isServerIdValid(code) ? serverList.get(code) : getPrimaryServerUrl();
    }
}
