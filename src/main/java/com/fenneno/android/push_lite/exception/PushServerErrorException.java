package com.fenneno.android.push_lite.exception;

/**
 * A push server call failed: network or JSON trouble, or a service/system error the server sent.
 */
public class PushServerErrorException extends Exception {
    public PushServerErrorException(String message) {
        super(message);
    }
}
