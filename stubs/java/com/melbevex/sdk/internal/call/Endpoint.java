// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.call.IEndpoint;
import com.melbevex.sdk.call.IEndpointListener;
import com.melbevex.sdk.call.IRemoteAudioStream;
import com.melbevex.sdk.call.IRemoteVideoStream;
import com.melbevex.sdk.call.InboundVideoStats;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.callbacks.EndpointCallbackController;
import com.melbevex.sdk.internal.callbacks.OnEndpointInfoUpdated;
import com.melbevex.sdk.internal.callbacks.OnEndpointRemoved;
import com.melbevex.sdk.internal.callbacks.OnRemoteVideoStreamAdded;
import com.melbevex.sdk.internal.callbacks.OnRemoteVideoStreamRemoved;
import com.melbevex.sdk.internal.callbacks.OnVoiceActivityStarted;
import com.melbevex.sdk.internal.callbacks.OnVoiceActivityStopped;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A participant of a call. Type 0 is the endpoint made from the call id before anything is known
 * about the other side; type 1 is a conference participant. Its transceiver mids say which received
 * tracks are its own. Receive and size requests of its video streams are kept as snapshots until
 * the endpoint manager has sent them.
 */
class Endpoint implements IEndpoint, IRemoteVideoStreamRequest {
    private final String mEndpointId;
    private final int mPlace;
    private final int mEndpointType;
    private final ScheduledExecutorService mCallExecutor;
    private final EndpointCallbackController mCallbackController = new EndpointCallbackController();
    private String mDisplayName;
    private String mUserName;
    private String mSipUri;
    private boolean mVoiceActive;
    private IEndpointRequestHandler mRequestHandler;

    private final CopyOnWriteArrayList<RemoteAudioStream> mAudioStreams = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<RemoteVideoStream> mVideoStreams = new CopyOnWriteArrayList<>();
    private final List<String> mAudioMids = new CopyOnWriteArrayList<>();
    private final List<String> mVideoMids = new CopyOnWriteArrayList<>();
    private final List<String> mSharingMids = new CopyOnWriteArrayList<>();

    /** Video mids not received; the snapshot holds the requested set until it is sent. */
    private Set<String> mStoppedVideoMids = new HashSet<>();
    private Set<String> mSnapshotStoppedVideoMids;
    private final Map<String, List<Integer>> mSnapshotVideoSizes = new HashMap<>();

    Endpoint(String id, String displayName, String userName, int place, int endpointType,
             ScheduledExecutorService callExecutor) {
        mEndpointId = id;
        mDisplayName = displayName;
        mUserName = userName;
        mPlace = place;
        mEndpointType = endpointType;
        mCallExecutor = callExecutor;
    }

    Endpoint(String id, int place, ScheduledExecutorService callExecutor) {
        this(id, null, null, place, 0, callExecutor);
    }

    @Override
    public String getEndpointId() {
        return mEndpointId;
    }

    @Override
    public void setEndpointListener(IEndpointListener listener) {
        mCallbackController.setEndpointListener(listener);
    }

    int getPlace() {
        return mPlace;
    }

    int getEndpointType() {
        return mEndpointType;
    }

    List<String> getAudioMids() {
        return mAudioMids;
    }

    List<String> getVideoMids() {
        return mVideoMids;
    }

    List<String> getSharingMids() {
        return mSharingMids;
    }

    List<IRemoteAudioStream> getAudioStreams() {
        return new ArrayList<>(mAudioStreams);
    }

    List<IRemoteVideoStream> getVideoStreams() {
        return new ArrayList<>(mVideoStreams);
    }

    void setEndpointRequestHandler(IEndpointRequestHandler requestHandler) {
        mRequestHandler = requestHandler;
    }

    /** mid → "audio", "video" or "sharing", as the re-invite gives them. */
    void setMids(Map<String, String> mids) {
        mAudioMids.clear();
        mVideoMids.clear();
        mSharingMids.clear();
        for (Map.Entry<String, String> mid : mids.entrySet()) {
            if ("audio".equals(mid.getValue())) {
                mAudioMids.add(mid.getKey());
            } else if ("video".equals(mid.getValue())) {
                mVideoMids.add(mid.getKey());
            } else if ("sharing".equals(mid.getValue())) {
                mSharingMids.add(mid.getKey());
            } else {
                Logger.w(info() + "setMids: unknown kind " + mid.getValue() + " of " + mid.getKey());
            }
        }
    }

    void addAudioStream(RemoteAudioStream stream) {
        mAudioStreams.add(stream);
    }

    void removeAudioStream(String streamId) {
        for (RemoteAudioStream stream : mAudioStreams) {
            if (stream.getAudioStreamId().equals(streamId)) {
                mAudioStreams.remove(stream);
            }
        }
    }

    void addVideoStream(RemoteVideoStream stream) {
        stream.setStreamRequestHandler(this);
        mVideoStreams.add(stream);
        mCallbackController.addEndpointCallbackToQueue(new OnRemoteVideoStreamAdded(this, stream));
    }

    void removeVideoStream(String streamId) {
        for (RemoteVideoStream stream : mVideoStreams) {
            if (stream.getVideoStreamId().equals(streamId)) {
                mVideoStreams.remove(stream);
                stream.setStreamRequestHandler(null);
                mCallbackController.addEndpointCallbackToQueue(new OnRemoteVideoStreamRemoved(this, stream));
            }
        }
    }

    /** Drops all streams; with notify the listener hears that the endpoint left. */
    void remove(boolean notify) {
        for (RemoteVideoStream stream : mVideoStreams) {
            removeVideoStream(stream.getVideoStreamId());
        }
        mAudioStreams.clear();
        if (notify) {
            mCallbackController.addEndpointCallbackToQueue(new OnEndpointRemoved(this));
        }
    }

    void updateUserInfo(EndpointInfo endpointInfo) {
        mDisplayName = endpointInfo.getDisplayName();
        mUserName = endpointInfo.getUserName();
        mSipUri = endpointInfo.getSipUri();
        mCallbackController.addEndpointCallbackToQueue(new OnEndpointInfoUpdated(this));
    }

    /** Only a change of state is reported. */
    void updateVadStatus(boolean active) {
        if (mVoiceActive == active) {
            return;
        }
        mVoiceActive = active;
        mCallbackController.addEndpointCallbackToQueue(active
                ? new OnVoiceActivityStarted(this) : new OnVoiceActivityStopped(this));
    }

    void updateRemoteVideoStreamResolution(Map<IRemoteVideoStream, InboundVideoStats> stats) {
        if (stats == null) {
            return;
        }
        for (RemoteVideoStream stream : mVideoStreams) {
            InboundVideoStats videoStats = stats.get(stream);
            if (videoStats != null) {
                stream.updateWidthAndHeight(videoStats.frameWidth, videoStats.frameHeight);
            }
        }
    }

    @Override
    public void changeReceiving(boolean receive, String transceiverMid) {
        mCallExecutor.execute(() -> {
            if (mSnapshotStoppedVideoMids == null) {
                mSnapshotStoppedVideoMids = new HashSet<>(mStoppedVideoMids);
            }
            if (receive) {
                mSnapshotStoppedVideoMids.remove(transceiverMid);
            } else {
                mSnapshotStoppedVideoMids.add(transceiverMid);
            }
            if (mRequestHandler != null) {
                mRequestHandler.startDebounceForReceiveChanges();
            }
        });
    }

    @Override
    public void changeVideoSize(int width, int height, String transceiverMid) {
        mCallExecutor.execute(() -> {
            mSnapshotVideoSizes.put(transceiverMid, Arrays.asList(width, height));
            if (mRequestHandler != null) {
                mRequestHandler.startDebounceForVideoSizeChanges();
            }
        });
    }

    /** Video and sharing mids to receive, with the pending requests applied. */
    List<String> getSnapshotVideoMids() {
        Set<String> stopped = mSnapshotStoppedVideoMids != null ? mSnapshotStoppedVideoMids : mStoppedVideoMids;
        List<String> receive = new ArrayList<>();
        for (String mid : mVideoMids) {
            if (!stopped.contains(mid)) {
                receive.add(mid);
            }
        }
        for (String mid : mSharingMids) {
            if (!stopped.contains(mid)) {
                receive.add(mid);
            }
        }
        return receive;
    }

    /** The receive request was sent: it becomes the state, and the streams waiting on it are told. */
    void clearSnapshots() {
        if (mSnapshotStoppedVideoMids == null) {
            return;
        }
        mStoppedVideoMids = mSnapshotStoppedVideoMids;
        mSnapshotStoppedVideoMids = null;
        for (RemoteVideoStream stream : mVideoStreams) {
            stream.resolvePendingHandlers();
        }
    }

    /** mid → [width, height] requested since the last send; null when nothing was requested. */
    Map<String, List<Integer>> getSnapshotVideoSizes() {
        return mSnapshotVideoSizes.isEmpty() ? null : new HashMap<>(mSnapshotVideoSizes);
    }

    void invalidateSnapshotVideoSize() {
        mSnapshotVideoSizes.clear();
    }

    private String info() {
        return "Endpoint[" + mEndpointId + "]: ";
    }

    @Override
    public String toString() {
        return "Endpoint[" + mEndpointId + ", " + mDisplayName + ", " + mUserName + ", " + mSipUri
                + ", place " + mPlace + ", type " + mEndpointType + "]";
    }
}
