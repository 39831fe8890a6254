// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.hardware;

import android.content.Context;

import com.melbevex.sdk.hardware.CameraResolution;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.ContextUtils;

import java.util.List;

/** Knows the cameras and the capture settings in use (front camera, 640x480 unless set otherwise). */
public class VoxCameraManager {
    private static VoxCameraManager sInstance;

    private final Context mContext;
    private int mCameraIndex = 1;
    private int mWidth = 640;
    private int mHeight = 480;

    private VoxCameraManager(Context context) {
        mContext = context;
    }

    /** A null context falls back to the application context WebRTC was initialised with. */
    public static synchronized VoxCameraManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VoxCameraManager(context != null ? context.getApplicationContext()
                    : ContextUtils.getApplicationContext());
        }
        return sInstance;
    }

    public void setCamera(int cameraIndex, int width, int height) {
        mCameraIndex = cameraIndex;
        mWidth = width;
        mHeight = height;
    }

    /** The supported capture size of the chosen camera whose area is nearest to the set one; null if unknown. */
    public CameraResolution getNearestResolutionToCurrentSettings() {
        if (mContext == null) {
            return null;
        }
        CameraEnumerator enumerator = Camera2Enumerator.isSupported(mContext)
                ? new Camera2Enumerator(mContext) : new Camera1Enumerator(false);
        String[] names = enumerator.getDeviceNames();
        if (names == null || mCameraIndex < 0 || mCameraIndex >= names.length) {
            return null;
        }
        List<CameraEnumerationAndroid.CaptureFormat> formats = enumerator.getSupportedFormats(names[mCameraIndex]);
        if (formats == null || formats.isEmpty()) {
            return null;
        }
        CameraEnumerationAndroid.CaptureFormat nearest = null;
        long target = (long) mWidth * mHeight;
        for (CameraEnumerationAndroid.CaptureFormat format : formats) {
            if (nearest == null || Math.abs((long) format.width * format.height - target)
                    < Math.abs((long) nearest.width * nearest.height - target)) {
                nearest = format;
            }
        }
        return new CameraResolution(nearest.width, nearest.height);
    }
}
