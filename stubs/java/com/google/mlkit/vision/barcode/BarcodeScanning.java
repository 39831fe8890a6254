/*
 * Bitmap-backed InputImages go through the bitmap method, which decodes at most one QR code with
 * ZXing; every other input fails with MlKitException.UNAVAILABLE.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's barcode scanner (play-services-mlkit-barcode-scanning), whose detector runs
 * in Google Play services' module, which is not here: the client reads QR codes from a bitmap (an
 * image or a PDF page shared to the app) with ZXing. Camera frames (media images, byte buffers) are
 * not read here: the camera is a host this build does not have.
 */
public class BarcodeScanning {

    public static BarcodeScanner getClient() {
        return new ZxingScanner();
    }

    /**
     * The options are ignored here; ML Kit uses them to limit the formats it scans, and this stub
     * reads only QR codes.
     */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner();
    }

    private static final class ZxingScanner implements BarcodeScanner {

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            Bitmap bitmap = image.getBitmapInternal();
            return bitmap != null ? process(bitmap, image.getRotationDegrees()) : unavailable();
        }

        @Override
        public Task<List<Barcode>> process(MlImage image) {
            return unavailable();
        }

        /**
         * rotationDegrees is ignored, unlike ML Kit, which accounts for the image's rotation.
         */
        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            List<Barcode> found = new ArrayList<>();
            try {
                Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                        Map.of(DecodeHintType.CHARACTER_SET, "UTF-8", DecodeHintType.TRY_HARDER, Boolean.TRUE));
                // At most one code is returned per image, while ML Kit returns every barcode it
                // finds.
                found.add(new Barcode(new Source(result)));
            } catch (NotFoundException e) {
                // no QR code in the picture: an empty list, as ML Kit gives
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            return Tasks.forResult(found);
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            return unavailable();
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, android.graphics.Matrix matrix) {
            return unavailable();
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            return unavailable();
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }

        private static Task<List<Barcode>> unavailable() {
            return Tasks.forException(new MlKitException("Camera frames are not read by this stand-in", MlKitException.UNAVAILABLE));
        }
    }

    /** A QR code ZXing read, as ML Kit's barcode source: its text, format QR, type text. */
    private static final class Source implements BarcodeSource {
        private final Result result;

        Source(Result result) {
            this.result = result;
        }

        @Override public int getFormat() { return result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? Barcode.FORMAT_QR_CODE : Barcode.FORMAT_UNKNOWN; }
        /**
         * The type is always text, so a code holding a URL or Wi-Fi data gets null from the typed
         * getters, unlike ML Kit, which parses them.
         */
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }
        /**
         * These are the decoded text re-encoded as UTF-8, not the code's own payload bytes as ML
         * Kit gives.
         */
        @Override public byte[] getRawBytes() { return result.getText().getBytes(StandardCharsets.UTF_8); }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
