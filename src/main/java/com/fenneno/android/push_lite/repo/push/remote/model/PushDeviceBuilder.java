/*
 * Assembles the JSON device description that the register call sends. buildPushDeviceInfo first
 * checks the FCM id and the device uid, then reads the app version from the package manager.
 * Finally it combines app, OS, device model, locale, time zone and a one-entry list of push
 * addresses into a single object.
 */
package com.fenneno.android.push_lite.repo.push.remote.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.fenneno.android.push_lite.exception.PushDeviceException;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects what the push server registers for this device: the app, the OS and the FCM address.
 */
public class PushDeviceBuilder {
    private final Context context;

    public PushDeviceBuilder(Context context) {
        this.context = context;
    }

    /**
     * Without a cloud (FCM) id or a device uid there is nothing the server could deliver to, so
     * those two are required.
     */
    public JSONObject buildPushDeviceInfo(String cloudClientId, String deviceUid, String providerUid)
            throws PushDeviceException, JSONException {
        if (cloudClientId == null || cloudClientId.isEmpty()) {
            throw new PushDeviceException("Empty cloud client id");
        }
        // Only null is rejected here, so an empty deviceUid passes, unlike the cloud id above.
        if (deviceUid == null) {
            throw new PushDeviceException("Empty device uid");
        }
        String appVersion;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is rethrown as PushDeviceException carrying only the message, so
            // callers see the same type as for the checks above.
            throw new PushDeviceException(e.getMessage());
        }

        // The list built here always holds exactly one entry, the FCM address.
        JSONObject pnsAddress = new JSONObject();
        pnsAddress.accumulate("pns", "FCM");
        pnsAddress.accumulate("pnsPushAddress", cloudClientId);
        JSONArray pnsAddresses = new JSONArray();
        pnsAddresses.put(pnsAddress);

        JSONObject json = new JSONObject();
        json.accumulate("appPackage", context.getPackageName());
        json.accumulate("appVersion", appVersion);
        json.accumulate("providerUid", providerUid);
        json.accumulate("deviceUid", deviceUid);
        json.accumulate("osName", Platform.ANDROID.name());
        json.accumulate("locale", Locale.getDefault().toString());
        json.accumulate("deviceModel", Build.MODEL);
        // The name joins maker and model with a space, e.g. "Maker" and "M1" give "Maker M1".
        json.accumulate("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        json.accumulate("version", Build.VERSION.RELEASE);
        json.accumulate("apiLevel", Build.VERSION.SDK_INT);
        // getOffset includes daylight saving in effect at the current moment. For example, a zone
        // three hours ahead gives 10800000 ms, sent as 10800. Integer division truncates toward
        // zero.
        json.accumulate("timeZoneUTCOffsetSecond", TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000);
        json.accumulate("pnsPushAddresses", pnsAddresses);
        return json;
    }
}
