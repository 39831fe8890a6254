package com.fenneno.android.push_lite.exception;

/**
 * The device data needed to register with the push server could not be collected.
 */
public class PushDeviceException extends Exception {
    public PushDeviceException(String message) {
        super(message);
    }
}
