package com.melbevex.sdk.internal.proto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Conference sdk internal message for voice activity detecting.
 */
public class CONF_vad extends WSConfMessage {

    @SerializedName("endpoint")
    @Expose
    private String endpoint;

    /**
     * A Boolean rather than a boolean, so an absent "enabled" field stays null after parsing.
     */
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;

    /**
     * Get the endpoint id.
     *
     * @return The endpoint id.
     */
    public String getEndpointId() {
        return endpoint;
    }

    /**
     * Returns whether the VAD (voice activity detecting) for the endpoint is in progress.
     *
     * @return True whether the VAD is in progress.
     */
    public boolean isEnabled() {
        // A missing "enabled" field counts as false instead of throwing on unboxing.
        return enabled != null ? enabled : false;
    }
}
