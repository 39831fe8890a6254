package com.melbevex.sdk.internal.proto;

import androidx.annotation.RestrictTo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Conference sdk internal message with a text payload.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CONF_message extends WSConfMessage {

    /**
     * Sent on the wire under the "payload" key even though the field is named mMessage.
     */
    @SerializedName("payload")
    @Expose
    private final String mMessage;

    public CONF_message(String message) {
        mMessage = message;
    }

    /**
     * Return the message payload.
     *
     * @return The message payload.
     */
    public String getMessage() {
        return mMessage;
    }
}
