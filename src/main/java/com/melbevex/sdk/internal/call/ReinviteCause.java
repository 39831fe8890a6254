/*
 * Immutable record of a reinvite's cause: an event string, an endpoint id, display name, username
 * and a numeric place, all set once in the constructor. Package-private getters expose each value
 * to the call package, and toString prints them all for logging.
 */
package com.melbevex.sdk.internal.call;

public class ReinviteCause {

    private final String mEvent;
    private final String mDisplayName;
    private final String mEndpointId;
    private final String mUsername;
    private final int mPlace;

    public ReinviteCause(String event, String displayName, String endpointId, String username, int place) {
        this.mEvent = event;
        this.mDisplayName = displayName;
        this.mEndpointId = endpointId;
        this.mUsername = username;
        this.mPlace = place;
    }

    String getDisplayName() {
        return mDisplayName;
    }

    String getEndpointId() {
        return mEndpointId;
    }

    String getEvent() {
        return mEvent;
    }

    int getPlace() {
        return mPlace;
    }

    String getUsername() {
        return mUsername;
    }

    @Override
    public String toString() {
        // Values are concatenated as they stand, so a null field prints as "null".
        return "ReinviteCause[event = " + mEvent +
                ", id = " + mEndpointId +
                ", displayName = " + mDisplayName +
                ", username = " + mUsername +
                ", place = " + mPlace + "]";
    }
}
