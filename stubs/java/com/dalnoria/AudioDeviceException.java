// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): the audio device
// (AudioManager or recorder) could not be used.
package com.dalnoria;

public class AudioDeviceException extends Exception {
    public AudioDeviceException(String message) {
        super(message);
    }
}
