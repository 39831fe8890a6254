// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): the audio side of
// a call on Android's own classes. Digits sound as DTMF tones, mute is the microphone mute, and
// the recorder test opens and releases a voice recorder.
package com.dalnoria;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.ToneGenerator;

public class AndroidMediaEngine {
    private static AndroidMediaEngine engine = null;

    private AudioManager audioManager = null;
    private ToneGenerator toneGenerator = null;
    private volatile boolean recordingStarted = false;

    public static synchronized AndroidMediaEngine instance() {
        if (engine == null) {
            engine = new AndroidMediaEngine();
        }
        return engine;
    }

    public void setAudioManager(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public synchronized void startPlayDigit(int digit) {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(dtmfTone(digit));
    }

    public synchronized void stopPlayDigit() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
        }
    }

    public void mute() {
        if (audioManager != null) audioManager.setMicrophoneMute(true);
    }

    public void unmute() {
        if (audioManager != null) audioManager.setMicrophoneMute(false);
    }

    /** True when a voice recorder can be opened and started; it is released again at once. */
    public boolean testRecorder() {
        int rate = 8000;
        int size = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (size <= 0) return false;
        AudioRecord recorder = null;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, rate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) return false;
            recorder.startRecording();
            recordingStarted = recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            boolean ok = recordingStarted;
            recorder.stop();
            return ok;
        } catch (RuntimeException e) {
            return false;
        } finally {
            recordingStarted = false;
            if (recorder != null) recorder.release();
        }
    }

    public boolean isRecordingStarted() {
        return recordingStarted;
    }

    // 0-9 are the digit keys, 10 is '*' and 11 is '#', as on a phone keypad.
    private static int dtmfTone(int digit) {
        switch (digit) {
            case 10: return ToneGenerator.TONE_DTMF_S;
            case 11: return ToneGenerator.TONE_DTMF_P;
            default: return ToneGenerator.TONE_DTMF_0 + Math.max(0, Math.min(9, digit));
        }
    }
}
