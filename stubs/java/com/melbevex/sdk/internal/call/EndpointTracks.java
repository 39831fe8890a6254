// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.call;

import java.util.ArrayList;
import java.util.List;

/** Ids of the tracks received from one endpoint, by kind. */
class EndpointTracks {
    private final int mPlace;
    private final List<String> mAudioTracks = new ArrayList<>();
    private final List<String> mVideoTracks = new ArrayList<>();
    private final List<String> mScreenSharingTracks = new ArrayList<>();

    EndpointTracks(int place) {
        mPlace = place;
    }

    List<String> getAudioTracks() {
        return mAudioTracks;
    }

    List<String> getVideoTracks() {
        return mVideoTracks;
    }

    List<String> getScreenSharingTracks() {
        return mScreenSharingTracks;
    }

    boolean hasAudioTrack(String id) {
        return mAudioTracks.contains(id);
    }

    boolean hasVideoTrack(String id) {
        return mVideoTracks.contains(id);
    }

    boolean hasScreenSharingTrack(String id) {
        return mScreenSharingTracks.contains(id);
    }

    @Override
    public String toString() {
        return "EndpointTracks[place " + mPlace + ", audio " + mAudioTracks + ", video " + mVideoTracks
                + ", sharing " + mScreenSharingTracks + "]";
    }
}
