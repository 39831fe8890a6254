/*
 * Fills in per-layer limits for a three-layer simulcast send, keyed by the rid values "l", "m" and
 * "h". For each such encoding it sets a maximum bitrate, and for camera video also a frame-rate
 * cap and a downscale factor. The single entry point, simulcastSettings, builds the three
 * encodings when it is given none. It then picks the camera or screen-sharing helpers by stream
 * type and changes the encodings in place. Camera scaling starts from the nearest camera
 * resolution reported by the camera manager: the width-to-height ratio picks a branch, and the
 * height sets the factor.
 */
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.call.VideoStreamType;
import com.melbevex.sdk.hardware.CameraResolution;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.hardware.VoxCameraManager;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.RtpParameters;

public class SimulcastSettings {
    /**
     * Frame-rate cap for every camera layer; the screen-sharing helpers never set one.
     */
    private static final int MAX_FRAMERATE = 30;
    /**
     * Bitrate caps in bits per second, shared by camera and screen-sharing layers.
     * MEDIUM_LAYER_BITRATE is also the high layer's cap for heights up to 480.
     */
    private static final int LOW_LAYER_BITRATE = 150000;
    private static final int MEDIUM_LAYER_BITRATE = 500000;

    /**
     * Aims the low layer at a fixed small height for each aspect ratio. A ratio that matches none
     * of the branches leaves scaleResolutionDownBy as it was.
     */
    private static void configureVideoLowLayer(RtpParameters.Encoding encoding, CameraResolution nearestCameraResolution) {
        encoding.maxBitrateBps = LOW_LAYER_BITRATE;
        encoding.maxFramerate = MAX_FRAMERATE;

        double scale = (double) nearestCameraResolution.width / (double) nearestCameraResolution.height;
        // An exact double comparison still matches because any resolution with the same reduced
        // ratio, such as 1920/1080, yields the same rounded quotient as 16/9.
        if (scale == (double) 16/9) {

            // E.g. 1280x720 gives 720 / 180 = 4.0, sending 320x180.
            encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 180;
        } else if (scale == (double) 4/3) {

            // E.g. 640x480 gives 480 / 240 = 2.0, sending 320x240.
            encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 240;
        } else if (scale == (double) 11/9) {

            encoding.scaleResolutionDownBy = 1.0;
        } else if (scale == (double) 3/2) {

            encoding.scaleResolutionDownBy = 2.0;
        } else if (scale == (double) 2/1) {

            // A 2:1 height is reduced to 260 rows when it divides by 260, otherwise to 210 rows.
            // E.g. height 520 gives 2.0 and 260 rows; height 420 gives 2.0 and 210 rows.
            if (nearestCameraResolution.height <= 260) {
                encoding.scaleResolutionDownBy = 1.0;
            } else if (nearestCameraResolution.height % 260 == 0) {

                encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 260;
            } else if (nearestCameraResolution.height % 210 == 0) {

                encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 210;
            } else {
                Logger.w("SimulcastSettings: not able to determine correct scale for l layer " + nearestCameraResolution.width + "x" + nearestCameraResolution.height);

                // Fallback when the height fits neither divisor: a fixed factor, larger for tall
                // frames.
                if (nearestCameraResolution.height > 1100) {
                    encoding.scaleResolutionDownBy = 8.0;
                } else { //default value
                    encoding.scaleResolutionDownBy = 4.0;
                }
            }
        }
    }

    /**
     * Aims the medium layer at 360, 480 or 288 rows for 16:9, 4:3 and 11:9. A camera already below
     * that height sends at full size, so the factor never drops below 1.
     */
    private static void configureVideoMediumLayer(RtpParameters.Encoding encoding, CameraResolution nearestCameraResolution) {
        encoding.maxBitrateBps = MEDIUM_LAYER_BITRATE;
        encoding.maxFramerate = MAX_FRAMERATE;

        double scale = (double) nearestCameraResolution.width / (double) nearestCameraResolution.height;
        if (scale == (double) 16/9) { //16:9

            if (nearestCameraResolution.height < 360) {
                encoding.scaleResolutionDownBy = 1.0;
            } else {
                // E.g. 1920x1080 gives 1080 / 360 = 3.0, sending 640x360.
                encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 360;
            }
        } else if (scale == (double) 4/3) { //4:3

            if (nearestCameraResolution.height < 480) {
                encoding.scaleResolutionDownBy = 1.0;
            } else {
                encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 480;
            }
        } else if (scale == (double) 11/9) { //11:9

            if (nearestCameraResolution.height < 288) {
                encoding.scaleResolutionDownBy = 1.0;
            } else {
                encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 288;
            }
        } else if (scale == (double) 3/2) { //3:2

            // A 3:2 height of 320 or 480 is sent as is. Larger multiples of 320 are checked first
            // and reduced to 320 rows, then multiples of 480 to 480 rows. E.g. 960 is a multiple
            // of 320 and gives 3.0.
            if (nearestCameraResolution.height == 320 || nearestCameraResolution.height == 480) {
                encoding.scaleResolutionDownBy = 1.0;
            } else if (nearestCameraResolution.height > 320 && nearestCameraResolution.height % 320 == 0) {
                encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 320;
            } else if (nearestCameraResolution.height > 480 && nearestCameraResolution.height % 480 == 0) {
                encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 480;
            } else {
                Logger.w("SimulcastSettings: settings scale to 1.0 for m layer for " + nearestCameraResolution.width + "x" + nearestCameraResolution.height);
                encoding.scaleResolutionDownBy = 1.0;
            }
        } else if (scale == (double) 2/1) { //2:1

            // For 2:1, multiples of 260 are reduced to 520 rows and multiples of 210 to 420 rows,
            // twice the low layer's heights. E.g. 1040 gives 2.0.
            if (nearestCameraResolution.height <= 520) {
                encoding.scaleResolutionDownBy = 1.0;
            } else if (nearestCameraResolution.height % 260 == 0) {
                encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 520;
            } else if (nearestCameraResolution.height % 210 == 0) {
                encoding.scaleResolutionDownBy = (double) nearestCameraResolution.height / 420;
            } else {
                Logger.w("SimulcastSettings: not able to determine correct scale for m layer " + nearestCameraResolution.width + "x" + nearestCameraResolution.height);
                //not able to find correct scale
                if (nearestCameraResolution.height > 1100) {
                    encoding.scaleResolutionDownBy = 4.0;
                } else {
                    encoding.scaleResolutionDownBy = 2.0;
                }
            }
        }
    }
    /**
     * The high layer always keeps full camera resolution; only its bitrate steps up with height.
     * E.g. 1080 rows falls to the last branch at 2.4 Mbps.
     */
    private static void configureVideoHighLevel(RtpParameters.Encoding encoding, CameraResolution nearestCameraResolution) {
        encoding.maxFramerate = MAX_FRAMERATE;
        encoding.scaleResolutionDownBy = 1.0;
        if (nearestCameraResolution.height <= 480) {
            encoding.maxBitrateBps = MEDIUM_LAYER_BITRATE;
        } else if (nearestCameraResolution.height <= 720) {
            encoding.maxBitrateBps = 1800000;
        } else {
            encoding.maxBitrateBps = 2400000;
        }
    }

    /**
     * Screen-sharing layers are never downscaled and differ only in bitrate.
     */
    private static void configureScreenSharingHighLayer(RtpParameters.Encoding encoding) {
        encoding.maxBitrateBps = 2400000;
        encoding.scaleResolutionDownBy = 1.0;
    }

    private static void configureScreenSharingMediumLayer(RtpParameters.Encoding encoding) {
        encoding.maxBitrateBps = MEDIUM_LAYER_BITRATE;
        encoding.scaleResolutionDownBy = 1.0;
    }
    private static void configureScreenSharingLowLayer(RtpParameters.Encoding encoding) {
        encoding.maxBitrateBps = LOW_LAYER_BITRATE;
        encoding.scaleResolutionDownBy = 1.0;
    }

    /**
     * Changes and returns the given list, or a new one when the list is null. Encodings with any
     * other rid, or a null rid, are left untouched. The rid checks are independent, so the order
     * of the list does not matter.
     */
    static List<RtpParameters.Encoding> simulcastSettings(List<RtpParameters.Encoding> encodings, VideoStreamType videoStreamType) {
        if (encodings == null) {
            // The default layers are all active and unscaled, so a null stream type returns them
            // with no bitrate or frame-rate limits.
            encodings = new ArrayList<>();
            RtpParameters.Encoding lowLevelEncoding = new RtpParameters.Encoding("l", true, 1.0);
            RtpParameters.Encoding mediumLevelEncoding = new RtpParameters.Encoding("m", true, 1.0);
            RtpParameters.Encoding highLevelEncoding = new RtpParameters.Encoding("h", true, 1.0);
            encodings.add(lowLevelEncoding);
            encodings.add(mediumLevelEncoding);
            encodings.add(highLevelEncoding);
        }

        if (videoStreamType == null) {
            return encodings;
        } else if (videoStreamType == VideoStreamType.VIDEO) {
            // The resolution is fetched once per call, so all camera layers are scaled from the
            // same size. Without it, the encodings are returned unconfigured.
            CameraResolution nearestCameraResolution = VoxCameraManager.getInstance(null).getNearestResolutionToCurrentSettings();
            if (nearestCameraResolution == null) {
                Logger.w("SimulcastSettings: not able to get nearest camera resolution");
                return encodings;
            }
            for (RtpParameters.Encoding encoding : encodings) {
                final String rid = encoding.rid;
                if (rid != null && rid.equals("l")) {
                    configureVideoLowLayer(encoding, nearestCameraResolution);
                }
                if (rid != null && rid.equals("m")) {
                    configureVideoMediumLayer(encoding, nearestCameraResolution);
                }
                if (rid != null && rid.equals("h")) {
                    configureVideoHighLevel(encoding, nearestCameraResolution);
                }
            }
        } else if (videoStreamType == VideoStreamType.SCREEN_SHARING) {
            for (RtpParameters.Encoding encoding : encodings) {
                final String rid = encoding.rid;
                if (rid != null && rid.equals("l")) {
                    configureScreenSharingLowLayer(encoding);
                }
                if (rid != null && rid.equals("m")) {
                    configureScreenSharingMediumLayer(encoding);
                }
                if (rid != null && rid.equals("h")) {
                    configureScreenSharingHighLayer(encoding);
                }
            }
        }
        return encodings;
    }
}
