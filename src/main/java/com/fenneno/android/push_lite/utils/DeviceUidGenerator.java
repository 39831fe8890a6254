/*
 * Computes a device uid once, at construction, and getDeviceUid returns it. It reads ANDROID_ID
 * and, only when that equals one rejected constant, falls back to the IMEI or a random UUID. The
 * chosen id is hashed with SHA-1 together with the app's package name. Each step is traced through
 * a Logger whose output follows the configured logging flag.
 */
package com.fenneno.android.push_lite.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class DeviceUidGenerator {
    private final String deviceUid;

    public DeviceUidGenerator(Context context) {
        Logger logger = new Logger(context, this.getClass().toString());

        logger.d("Generating deviceUid");

        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        logger.d("AndroidId: " + deviceId);

        // Only this exact value is refused; any other value goes straight to hashing.
        if ("9774d56d682e549c".equals(deviceId)) {
            logger.d("Not allowed androidId");

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = null;

            // IMEI is read only when the telephony service exists and READ_PHONE_STATE is granted;
            // otherwise deviceId stays null and the UUID fallback applies.
            if ((tm != null) && (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
                logger.d("Getting  IMEI");

                deviceId = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        ? tm.getImei()
                        : tm.getDeviceId();
            }

            // With a random UUID, this case gives a different uid on every construction.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
            }
        } else {
            logger.d("Allowed android androidId");
        }

        logger.d("DeviceId: " + deviceId);

        deviceUid = hash(deviceId, CommonUtils.getPackageName(context));

        logger.d("Generated deviceUid: " + deviceUid);
    }

    private String hash(String... args) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");

            for (String arg : args)
                digest.update(arg.getBytes());

            // BigInteger reads the digest as signed, so the hex may start with "-" and drops
            // leading zeros, giving a variable length.
            return new BigInteger(digest.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public String getDeviceUid() {
        return deviceUid;
    }
}
