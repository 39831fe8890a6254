/*
 * Holds an endpoint's id, names, SIP URI and place, and is filled in through a builder.
 * createBuilder makes an empty EndpointInfo and an inner builder bound to it. Each setter writes
 * straight into that one instance, and build hands back the same object rather than a copy.
 */
package com.melbevex.sdk.internal.call;

/** @exclude */
public class EndpointInfo {

    private String mDisplayName;
    private String mId;
    private int mPlace;
    private String mSipUri;
    private String mUserName;

    EndpointInfo() {
    }

    public static EndpointInfoBuilder createBuilder() {
        return new EndpointInfo().new EndpointInfoBuilder();
    }

    String getDisplayName() {
        return mDisplayName;
    }

    String getId() {
        return mId;
    }

    int getPlace() {
        return mPlace;
    }

    String getSipUri() {
        return mSipUri;
    }

    String getUserName() {
        return mUserName;
    }

    @Override
    public String toString() {
        // Place and user name are left out of the string form.
        return "[" + mId + ", " + mDisplayName + ", " + mSipUri + "]";
    }

    public class EndpointInfoBuilder {

        /**
         * Returns the same instance on every call, so setters used after build still change the
         * returned object.
         */
        public EndpointInfo build() {
            return EndpointInfo.this;
        }

        public EndpointInfoBuilder setDisplayName(String displayName) {
            mDisplayName = displayName;
            return this;
        }

        public EndpointInfoBuilder setId(String id) {
            mId = id;
            return this;
        }

        public EndpointInfoBuilder setPlace(int place) {
            mPlace = place;
            return this;
        }

        public EndpointInfoBuilder setSipUri(String sipUri) {
            mSipUri = sipUri;
            return this;
        }

        public EndpointInfoBuilder setUserName(String userName) {
            mUserName = userName;
            return this;
        }

        private EndpointInfoBuilder() {
        }
    }
}
