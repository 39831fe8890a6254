/*
 * Bridges an Android app to a native calling library: most public methods log and pass connection,
 * call and gain commands to native methods, while tone, mute and camera commands go to the media
 * engine and camera singletons. The native side reports call events through package-private
 * methods such as onCallConnected. Each of these finds the Call registered under the given id and
 * passes it to the PhoneAPICallback set by setCallback. setAndroidContext must succeed before the
 * audio features work, because it checks permissions, obtains the AudioManager that the volume,
 * speakerphone and Bluetooth methods share, and registers for headset connect and disconnect
 * broadcasts. Speakerphone state is recorded per call by saveSpeakerphoneState and undone by
 * restoreSpeakerphoneState, and Bluetooth SCO routing is switched around recording and headset
 * events.
 */
package com.dalnoria;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneAPI {

    /**
     * Shared instance; the constructor stores itself here, so instance() only has to construct
     * once and later calls return the same object.
     */
    private static  PhoneAPI phoneInst = null;

    // pointer to native object
    private long apiPtr;
    private Context androidContext;

    /**
     * Registered in setAndroidContext under two separate filters, so both ACL connected and
     * disconnected broadcasts arrive here; the action string is forwarded to onBluetoothAction on
     * the shared instance.
     */
    private final BroadcastReceiver blueToothStateListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            instance().onBluetoothAction(intent.getAction());
        }
    };

    /**
     * The result of new is not assigned because the constructor itself publishes the object into
     * phoneInst.
     */
    public static PhoneAPI instance() {
        if (phoneInst == null) {
            new PhoneAPI();
        }
        return phoneInst;
    }

    /**
     * Creates the media engine singleton before this object becomes the shared instance; any later
     * construction, including a subclass, replaces phoneInst.
     */
    protected PhoneAPI() {
        AndroidMediaEngine.instance();
        phoneInst = this;
    }

    public String getVersion() {
        return nativeGetVersion();
    }

    public void enableAgc() {
        Log.i("Dalnoria", "PhoneAPI.enableAgc()");
        nativeEnableAgc(true);
    }

    public void disableAgc() {
        Log.i("Dalnoria", "PhoneAPI.disableAgc()");
        nativeEnableAgc(false);
    }

    public void startPlayingDigit(int digit) {
        Log.i("Dalnoria", "PhoneAPI.startPlayingDigit(" + digit + ")");
        AndroidMediaEngine.instance().startPlayDigit(digit);
    }

    public void mute() {
        Log.i("Dalnoria", "PhoneAPI.mute()");
        AndroidMediaEngine.instance().mute();
    }

    public void unmute() {
        Log.i("Dalnoria", "PhoneAPI.unmute()");
        AndroidMediaEngine.instance().unmute();
    }

    public void stopPlayingDigit() {
        Log.i("Dalnoria", "PhoneAPI.stopPlayingDigit()");
        AndroidMediaEngine.instance().stopPlayDigit();
    }

    public void turnCameraOn() {
        Log.i("Dalnoria", "PhoneAPI.turnCameraOn()");
        CameraProcessor.instance().start();
    }

    public void turnCameraOff() {
        Log.i("Dalnoria", "PhoneAPI.turnCameraOff()");
        CameraProcessor.instance().stop();
    }

    public void setSendVideo(boolean sendVideo) {
    }


    /**
     * The ids are not consecutive, so code passing a protocol to nativeConnect must use getId()
     * rather than ordinal().
     */
    public enum Protocol {
        RTMP(1),
        RTMPE(2),
        RTMFP(5);

        private int id;

        private Protocol(int id) {
            this.id = id;
        }

        int getId() {
            return this.id;
        }
    }

    /**
     * Sends the protocol as its numeric id; the overload below leaves protocol choice to the
     * native side.
     */
    public void connect(String address, int port, Protocol protocol) {
        Log.i("Dalnoria", "PhoneAPI.connect(" + address + ", " + port + ", " + protocol + ")");
        nativeConnect(address, port, protocol.getId());
    }

    public void connect(String address, int port) {
        Log.i("Dalnoria", "PhoneAPI.connect(" + address + ", " + port + ")");
        nativeConnectAutoProtocol(address, port);
    }

    /**
     * Only sets the flag; onBluetoothAction and onStartRecording read it at each event, and
     * setAndroidContext forces it to false when the BLUETOOTH permission is missing.
     */
    public void setShouldSwitchToBluetooth(boolean shouldSwitchToBluetooth) {
        Log.i("Dalnoria", String.format("PhoneAPI.setShouldSwitchToBluetooth(%b)", shouldSwitchToBluetooth));
        switchToBluetooth = shouldSwitchToBluetooth;
    }
    protected void connectUsingBalancer(String dalnoriaAppId) {
        Log.i("Dalnoria", String.format("PhoneAPI.connectUsingBalancer(%s)", dalnoriaAppId));
        nativeConnectUsingBalancer(dalnoriaAppId);
    }

    /**
     * Passes address and port positionally to the native method, with true as the third argument,
     * which the native declaration names autoprotocol.
     */
    protected void connectToBalancer(String address, int port) {
        Log.i("Dalnoria", "PhoneAPI.connectToBalancer(" + address + ", " + port + ")");
        nativeConnectUsingBalancerWithRegion(address, port, true);
    }

    private Bitmap videoBitmap;
    private SurfaceView videoView = null;
    public void setVideoDisplay(SurfaceView surfaceView) {
        videoView = surfaceView;
    }

    // reuses the current bitmap unless the frame size changed
    Bitmap getBitmap(int width, int height) {
        // A new ARGB_8888 bitmap is allocated on first use and on any size change, e.g. frames
        // going from 640x480 to 480x640; an older returned bitmap is then no longer the one
        // drawVideo paints.
        if (videoBitmap == null) {
            videoBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else if (videoBitmap.getWidth() != width || videoBitmap.getHeight() != height) {
            videoBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return videoBitmap;
    }

    /**
     * Paints the bitmap last returned by getBitmap, so getBitmap must have run at least once
     * before a frame is drawn with a view set. Returns quietly when no view is set or lockCanvas
     * yields null because the surface is not ready.
     */
    void drawVideo() {
        if (videoView == null) {
            return;
        }
        Canvas canvas = videoView.getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        videoView.getHeight();
        // A null source rectangle means the whole bitmap is scaled into the view's full size, so
        // the frame is stretched rather than letterboxed.
        canvas.drawBitmap(videoBitmap, null,
                new RectF(0.0F, 0.0F, videoView.getWidth(), videoView.getHeight()), null);
        // Every successful lockCanvas must be paired with this call to show the frame and release
        // the surface.
        videoView.getHolder().unlockCanvasAndPost(canvas);
    }

    /**
     * Quarter-turn ids 0 to 3, handed to the native setOutgoingVideoRotation(int) through getId().
     */
    public enum ImageRotation {
        ROTATE_0(0),
        ROTATE_90_CLOCKWISE(1),
        ROTATE_180(2),
        ROTATE_90_COUNTER_CLOCKWISE(3);

        private int id;

        private ImageRotation(int id) {
            this.id = id;
        }

        int getId() {
            return this.id;
        }
    }

    /**
     * Overloads the native int version by converting the enum to its id.
     */
    public void setOutgoingVideoRotation(ImageRotation rotation) {
        Log.i("Dalnoria", String.format("PhoneAPI.setOutgoingVideoRotation(%s)", rotation));
        setOutgoingVideoRotation(rotation.getId());
    }

    // receives call events
    PhoneAPICallback callback = null;
    /**
     * Must be set before native events arrive: the dispatch methods below call it without a null
     * check once a matching call is found.
     */
    protected void setCallback(PhoneAPICallback callback) {
        Log.i("Dalnoria", String.format("PhoneAPI.setCallback(%s)", callback));
        this.callback = callback;
    }

    /**
     * Live calls keyed by Call.getId(), the same id string the native callbacks deliver. Guarded
     * by its own monitor, separate from the lock on this used for audio state. Entries are added
     * by registerCall and removed only on disconnect or failure.
     */
    private HashMap<String, Call> calls = new HashMap<>();

    private AudioManager audioManager = null;
    /**
     * True only between a successful saveSpeakerphoneState and the next restoreSpeakerphoneState;
     * while false, turning the speaker on is refused.
     */
    private boolean isSpeakerphoneStateEditable = false;
    private boolean speakerphoneStateOnConnect = false; // true, if the speakerphone was switched on by default
    private boolean speakerphoneStateOnDemand = false; // true, if speakerphone was switched on by request

    private boolean switchToBluetooth = true;
    /**
     * Set by the initial headset profile check and then kept current by the ACL broadcasts.
     */
    private boolean blueToothDeviceAvailable = false;

    /**
     * Runs under the lock on this, shared with the speakerphone methods. It throws for the first
     * missing required permission, then sets up audio and Bluetooth listening; a failure after
     * permissions throws AudioDeviceException.
     */
    public void setAndroidContext(Context context) throws MissingPermissionException, AudioDeviceException {
        Log.i("Dalnoria", String.format("PhoneAPI.setAndroidContext(%s)", context));

        synchronized (this) {
            // Permissions are checked in this order, and only the first missing one is reported.
            if(context.getPackageManager().checkPermission(android.Manifest.permission.RECORD_AUDIO, context.getPackageName()) == PackageManager.PERMISSION_DENIED) {
                throw new MissingPermissionException(android.Manifest.permission.RECORD_AUDIO);
            }
            if(context.getPackageManager().checkPermission(android.Manifest.permission.MODIFY_AUDIO_SETTINGS, context.getPackageName()) == PackageManager.PERMISSION_DENIED) {
                throw new MissingPermissionException(android.Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if(context.getPackageManager().checkPermission(android.Manifest.permission.INTERNET, context.getPackageName()) == PackageManager.PERMISSION_DENIED) {
                throw new MissingPermissionException(android.Manifest.permission.INTERNET);
            }
            // A missing BLUETOOTH permission does not fail setup; it only turns off automatic
            // headset switching.
            if (context.getPackageManager().checkPermission(
                    android.Manifest.permission.MODIFY_AUDIO_SETTINGS, context.getPackageName())
                    == PackageManager.PERMISSION_DENIED
                    || context.getPackageManager().checkPermission(
                    android.Manifest.permission.BLUETOOTH, context.getPackageName())
                    == PackageManager.PERMISSION_DENIED) {
                Log.e("Dalnoria", "No MODIFY_AUDIO_SETTINGS and/or BLUETOOTH permission. Disable bluetooth auto switching");
                switchToBluetooth = false;
            }
            androidContext = context;
            if (context != null) {
                try {
                    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    AndroidMediaEngine.instance().setAudioManager(audioManager);
                    if (switchToBluetooth) {
                        try {
                            // for detecting when bluetooth device connected or disconnected
                            androidContext.registerReceiver(blueToothStateListener,
                                    new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED));
                            androidContext.registerReceiver(blueToothStateListener,
                                    new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED));
                            // Reads the headset profile once, so a headset connected before the
                            // receivers were registered still counts. Any exception here, such as
                            // a device without a Bluetooth adapter, is ignored and leaves the flag
                            // unchanged.
                            blueToothDeviceAvailable = (BluetoothAdapter.getDefaultAdapter()
                                    .getProfileConnectionState(BluetoothProfile.HEADSET) ==
                                    BluetoothProfile.STATE_CONNECTED);
                        } catch (Exception e) {
                        }
                    }
                    Log.i("Dalnoria", "Bluetooth device" +
                            (blueToothDeviceAvailable ? " is " : " is not ") + "available");
                } catch (Exception e) {
                    // Clearing the manager makes the volume and speakerphone methods take their
                    // "not created" paths.
                    audioManager = null;
                    Log.e("Dalnoria", "setAndroidContext(): unable to get AudioManager, " +
                            e.getMessage(), e);
                    throw new AudioDeviceException("Unable to get AudioManager");
                }
                // Probes recording through the media engine; failure is reported after the audio
                // manager and receivers are already set.
                if (!AndroidMediaEngine.instance().testRecorder()) {
                    throw new AudioDeviceException("Unable to create AudioRecorder");
                }
            } else {
                audioManager = null;
            }
        }
    }

    protected void registerCall(Call call) {
        synchronized (calls) {
            // A second call with the same id replaces the first.
            calls.put(call.getId(), call);
        }
    }

    protected Call getCall(String id) {
        synchronized (calls) {
            // Returns null for an id that was never registered or has already ended.
            return calls.get(id);
        }
    }

    public void disconnect() {
        Log.i("Dalnoria", "PhoneAPI.disconnect()");
        nativeDisconnect();
    }

    public void setPlaybackVolume(int percent) {
        Log.i("Dalnoria", "PhoneAPI.setPlaybackVolume(" + percent + ")");
        if (audioManager == null) {
            Log.e("Dalnoria", "setPlaybackVolume(): AudioManager not created");
            return;
        }
        // Clamps to 0..100 before scaling, so out-of-range requests act like the nearest bound.
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        // Integer scaling truncates: with a stream maximum of 5 and 50 percent, 5 * 50 / 100 = 2.
        int volume = max * percent / 100;
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, 0);
    }

    public int getPlaybackVolume() {
        // returns by default the max volume "100 percent"
        if (audioManager == null) {
            Log.e("Dalnoria", "getPlaybackVolume(): AudioManager not created");
            return 100;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        // Truncates again: volume 2 of maximum 5 gives 200 / 5 = 40, so a set-then-get round trip
        // can report less than was set.
        return (volume * 100 / max);
    }

    /**
     * Called from the broadcast receiver. On connect it schedules a delayed switch to the headset;
     * on disconnect it tears down SCO at once.
     */
    void onBluetoothAction(String action) {
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            blueToothDeviceAvailable = true;
            Log.i("Dalnoria", "Bluetooth device connected");
            // Each connect broadcast schedules a new task on the shared timer, first run after one
            // second, then repeating every second.
            timer.schedule(new TimerTask() {
                private int counter = 0;
                @Override
                public void run() {
                    try {
                        counter++;
                        // Switches only while recording is running, switching is allowed, SCO is
                        // not already on and the speakerphone is off, so a chosen speakerphone is
                        // never overridden.
                        if (counter < 3 && AndroidMediaEngine.instance().isRecordingStarted() &&
                                instance().switchToBluetooth
                                && !audioManager.isBluetoothScoOn()
                                && !audioManager.isSpeakerphoneOn()) {
                            audioManager.setBluetoothScoOn(true);
                            audioManager.startBluetoothSco();
                            Log.i("Dalnoria", "Switch to bluetooth device");
                        }
                        // A run that finishes without an exception cancels the task, so normally
                        // there is one attempt. An exception leaves it scheduled, and it retries
                        // each second; from the third run counter < 3 is false, so that run skips
                        // switching and cancels.
                        cancel();
                    } catch (Exception e) {
                        Log.i("Dalnoria", "Unable to switch to bluetooth device. " + e);
                        audioManager.setBluetoothScoOn(false);
                    }
                }
            }, 1000, 1000); // delay for 1000 msec
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            blueToothDeviceAvailable = false;
            Log.i("Dalnoria", "Bluetooth device disconnected");
            try {
                // Acts only when SCO is on during recording, and also forces the speakerphone off,
                // so audio drops back to the earpiece rather than the loudspeaker.
                if (AndroidMediaEngine.instance().isRecordingStarted() && switchToBluetooth
                        && audioManager.isBluetoothScoOn()) {
                    audioManager.setBluetoothScoOn(false);
                    audioManager.stopBluetoothSco();
                    audioManager.setSpeakerphoneOn(false);
                    Log.i("Dalnoria", "Switch from bluetooth device");
                }
            } catch (Exception e) {
                Log.i("Dalnoria", "Unable to switch from bluetooth device");
            }
        }
    }

    void onStartRecording() {
        // Routes the recording to the headset only when one is connected, switching is allowed and
        // the speakerphone is off.
        if (blueToothDeviceAvailable && switchToBluetooth
                && !audioManager.isSpeakerphoneOn()) {
            try {
                audioManager.setBluetoothScoOn(true);
                audioManager.startBluetoothSco();
                Log.i("Dalnoria", "Use bluetooth device");
            } catch (Exception e) {
                Log.i("Dalnoria", "onStartRecording: Unable to use bluetooth");
            }
        }
    }

    void onStopRecording() {
        try {
            // Turns SCO off whenever it is on, without checking switchToBluetooth, so routing set
            // by any path is undone when recording stops.
            if (audioManager.isBluetoothScoOn()) {
                audioManager.setBluetoothScoOn(false);
                audioManager.stopBluetoothSco();
                Log.i("Dalnoria", "Stop bluetooth device");
            }
        } catch (Exception e) {
            Log.i("Dalnoria", "onStopRecording: Unable to use bluetooth");
        }
    }

    /* Function to save the default state of the speakerphone after connecting the call. */
    public void saveSpeakerphoneState() {
        synchronized (this) {
            // All three flags are reset first, so a failed read leaves turning the speaker on
            // refused and gives restore nothing to undo.
            isSpeakerphoneStateEditable = false;
            speakerphoneStateOnDemand = false;
            speakerphoneStateOnConnect = false;
            if (audioManager != null) {
                try {
                    speakerphoneStateOnConnect = audioManager.isSpeakerphoneOn();
                    isSpeakerphoneStateEditable = true;
                } catch (Exception e) {
                    Log.e("Dalnoria", "saveSpeakerphoneState(): unable to get the current speakerphone state, "
                            +e.getMessage(), e);
                }
            } else {
                Log.w("Dalnoria", "saveSpeakerphoneState(): audioManager is null");
            }
        }
    }

    /* Function to restore the default speakerphone state after ending the call. */
    public void restoreSpeakerphoneState() {
        synchronized (this) {
            // Example: the speaker is off when the call connects and the user turns it on;
            // onDemand is true and onConnect is false, so it is switched off here. If the speaker
            // was already on at connect, it is left as it is.
            if (speakerphoneStateOnDemand && !speakerphoneStateOnConnect
                    && audioManager != null) {
                try {
                    audioManager.setSpeakerphoneOn(false);
                } catch (Exception e) {
                    Log.e("Dalnoria", "restoreSpeakerphoneState(): unable to turn off the speakerphone, "
                            +e.getMessage(), e);
                }
            }
            // From here, setSpeakerphoneState(true) is refused until the next save.
            speakerphoneStateOnDemand = false;
            isSpeakerphoneStateEditable = false;
        }
    }

    /*
     * Function to get state of the speakerphone of the current audio device.
     * @return boolean true - speakerphone on, false - otherwise
     */
    public boolean getSpeakerphoneState() {
        // Stays false when there is no AudioManager or the read fails, which callers cannot tell
        // apart from the speaker being off.
        boolean state = false;
        synchronized (this) {
            if (audioManager != null) {
                try {
                    state = audioManager.isSpeakerphoneOn();
                    Log.d("Dalnoria", "current speakerphone state is: " + state);
                } catch (Exception e) {
                    Log.e("Dalnoria", "getSpeakerphoneState(): unable to get the current speakerphone state, "
                            +e.getMessage(), e);
                }
            } else {
                Log.w("Dalnoria", "getSpeakerphoneState(): audioManager is null");
            }
        }
        return state;
    }

    /*
     * Function to set the state of the speakerphone of the current audio device.
     * @param on boolean true - turn on speaker, false - turn off speaker
     * @return boolean true - successfully changed the speakerphone state, false - otherwise
     */
    public boolean setSpeakerphoneState(boolean on) {
        synchronized (this) {
            if (audioManager == null) {
                Log.e("Dalnoria", "setSpeakerphoneState(): audioManager is null");
                return false;
            }
            // Turning the speaker off is always allowed; turning it on needs an active call
            // recorded by saveSpeakerphoneState.
            if (on && !isSpeakerphoneStateEditable) {
                Log.w("Dalnoria", "setSpeakerphoneState(true): forbidden in the current moment - no active call.");
                return false;
            }
            // Recorded before the attempt, so restore may later switch the speaker off even when
            // this call reports failure.
            speakerphoneStateOnDemand = on;
            try {
                audioManager.setSpeakerphoneOn(on);
                // Reads the state back, so true means the device actually reports the requested
                // state, not just that no exception was thrown.
                if (audioManager.isSpeakerphoneOn() == on) {
                    Log.d("Dalnoria", "speakerphone state was set to (" + on + ")");
                    return true;
                }
                Log.e("Dalnoria", "setSpeakerphoneState(): unable to change the speakerphone state to ("
                        + on +")");
            } catch (Exception e) {
                Log.e("Dalnoria", "setSpeakerphoneState(): unable to set the new speakerphone state (" + on +
                        "), " + e.getMessage(), e);
            }
            return false;
        }
    }

// callback from native library
    void onCallConnected(final String callid) {
        Call call;
        synchronized (calls) {
            // Only the lookup is done under the lock; the app callback runs outside it, so slow
            // callback work does not block other threads that use calls.
            call = calls.get(callid);
        }
        Log.i("Dalnoria", "Callback.onCallConnected(): begin invoking");
        if (call != null) {
            callback.onCallConnected(call);
        } else {
            Log.e("Dalnoria", "Callback.onCallConnected(): call object not found!");
        }
        Log.i("Dalnoria", "Callback.onCallConnected(): end invoking");
    }

    void onCallDisconnected(final String callid) {
        Call call;
        synchronized (calls) {
            // The entry is removed here, so any later native event for this id logs "call object
            // not found" instead of reaching the callback.
            call = calls.get(callid);
            if (call != null) {
                calls.remove(callid);
            }
        }
        Log.i("Dalnoria", "Callback.onCallDisconnected(): begin invoking");
        if (call != null) {
            callback.onCallDisconnected(call);
        } else {
            Log.e("Dalnoria", "Callback.onCallDisconnected(): call object not found!");
        }
        Log.i("Dalnoria", "Callback.onCallDisconnected(): end invoking");
    }

    void onCallRinging(String callid) {
        Call call;
        // Lookup only; ringing leaves the call registered.
        synchronized (calls) {
            call = calls.get(callid);
        }
        Log.i("Dalnoria", "Callback.onCallRinging(): begin invoking");
        if (call != null) {
            callback.onCallRinging(call);
        } else {
            Log.e("Dalnoria", "Callback.onCallRinging(): call object not found!");
        }
        Log.i("Dalnoria", "Callback.onCallRinging(): end invoking");
    }

    void onCallStartAudio(String callid) {
        Call call;
        // Lookup only; the call stays registered for later events.
        synchronized (calls) {
            call = calls.get(callid);
        }
        Log.i("Dalnoria", "Callback.onCallStartAudio(): begin invoking");
        if (call != null) {
            callback.onCallStartAudio(call);
        } else {
            Log.e("Dalnoria", "Callback.onCallStartAudio(): call object not found!");
        }
        Log.i("Dalnoria", "Callback.onCallStartAudio(): end invoking");
    }

    void onCallFailed(final String callid, int statusCode, String reason) {
        Call call;
        synchronized (calls) {
            // Removed like a disconnect; statusCode and reason are passed to the callback
            // unchanged.
            call = calls.get(callid);
            if (call != null) {
                calls.remove(callid);
            }
        }
        Log.i("Dalnoria", "Callback.onCallFailed(): begin invoking");
        if (call != null) {
            callback.onCallFailed(call, statusCode, reason);
        } else {
            Log.e("Dalnoria", "Callback.onCallFailed(): call object not found!");
        }
        Log.i("Dalnoria", "Callback.onCallFailed(): end invoking");
    }

    /**
     * Copies every top-level key into a string map, with values converted by getString:
     * {"X-Id":"7","N":3} gives X-Id to "7" and N to "3". Malformed JSON throws JSONException to
     * the caller.
     */
    protected static Map<String, String> parseHeaders(String headersJson) throws JSONException {
        Map<String, String> jsonHeaders = new HashMap<>();
        JSONObject jObj = new JSONObject(headersJson);
        final Iterator it = jObj.keys();
        while (it.hasNext()) {
            // keys() returns a raw Iterator, hence the cast; JSON object keys are strings.
            final String key = (String)it.next();
            final String value = jObj.getString(key);
            jsonHeaders.put(key, value);
        }
        return jsonHeaders;
    }

    protected static boolean isArmeabiV7() {
        List<String> excludedModels = Arrays.asList("fake-device");
        // True only when the primary ABI is exactly armeabi-v7a and the device model is not in the
        // exclusion list.
        return Build.CPU_ABI.equals("armeabi-v7a") && !excludedModels.contains(Build.MODEL);
    }

    void onSIPInfoReceived(final String callid, final String fromUri, final String body,
                           final String contentType, final String headersJson) {
        Call call;
        synchronized (calls) {
            // Headers are parsed before the callback runs; if parsing throws, the stack trace is
            // printed and the callback is not invoked for this event.
            call = calls.get(callid);
        }
        Log.i("Dalnoria", "Callback.onSIPInfoReceived(): begin invoking");
        if (call != null) {
            try {
                callback.onSIPInfoReceived(call, fromUri, body, contentType,
                        parseHeaders(headersJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Dalnoria", "Callback.onSIPInfoReceived(): call object not found!");
        }
        Log.i("Dalnoria", "Callback.onSIPInfoReceived(): end invoking");
    }

    void onMessageReceived(String callId, final String fromUri, final String headersJson) {
        Call call;
        synchronized (calls) {
            // Same rule as SIP info: a JSONException from the headers skips the callback rather
            // than passing an empty map.
            call = calls.get(callId);
        }
        Log.i("Dalnoria", "Callback.onMessageReceived(): begin invoking");
        if(call != null) {
            try {
                callback.onMessageReceived(call, fromUri, parseHeaders(headersJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Dalnoria", "Callback.onMessageReceived(): call object not found!");
        }
        Log.i("Dalnoria", "Callback.onMessageReceived(): end invoking");
    }


    // Timer to check bluetooth state and to switch if needed
    private Timer timer = new Timer();

    /**
     * Native methods bound to the loaded library; connection methods act on the whole session.
     */
    native String nativeGetVersion();

    native void nativeEnableAgc(boolean enabled);

    /**
     * protocol is the id from Protocol.getId().
     */
    native void nativeConnect(String address, int port, int protocol);
    native void nativeConnectAutoProtocol(String address, int port);

    // Connect to balancer
    native void nativeConnectUsingBalancer(String dalnoriaAppId);
    native void nativeConnectUsingBalancerWithRegion(String dalnoriaAppId, int region, boolean autoprotocol);

    native void nativeDisconnect();
    native void setOutgoingVideoRotation(int rotationId);
    /**
     * Per-call operations keyed by callId, the same id string that the calls map and the native
     * event callbacks use.
     */
    native boolean startCall(String callId, String number);
    native boolean acceptCall(String callId, String sessionId);
    native boolean attachAudio(String callId);
    native boolean  rejectCall(String callId, String reason);
    native boolean  disconnectCall(String callId, String reason);
    native void sendDTMF(String callId, int digit);
    native void sendInfo(String callId, String contentSubType, String body, String extraHeaders, String logInfo);
    native void sendMessage(String callId, String body, String extraHeaders);
}
