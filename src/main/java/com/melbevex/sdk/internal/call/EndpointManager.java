/*
 * Tracks the remote endpoints of one call and routes incoming audio and video streams to them. A
 * stream is matched to an endpoint first by transceiver mid, then to the placeholder endpoint
 * whose id equals the call id, and, for video and for removals, also by stream id.
 * mEndpointsTracks records which stream ids were attached to which endpoint. Conference endpoints
 * get this manager as their request handler. Its two debounce methods gather snapshot data on the
 * call executor 400 ms after the last request and send it as conference messages. cleanup tears
 * down the endpoints, the track records and any pending sends.
 */
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.call.EndpointStats;
import com.melbevex.sdk.call.IAudioStream;
import com.melbevex.sdk.call.IEndpoint;
import com.melbevex.sdk.call.IRemoteVideoStream;
import com.melbevex.sdk.call.VideoStreamType;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.proto.CONF_manageEndpoints;
import com.melbevex.sdk.internal.proto.CONF_requestVideoSize;
import com.melbevex.sdk.internal.signaling.Signaling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** @exclude */
class EndpointManager implements IEndpointRequestHandler {
    /**
     * Also serves as the id of the placeholder endpoint that catches streams no mid matches; see
     * getFakeEndpoint and hasOnlySelfGeneratedEndpoint.
     */
    private final String mCallId;
    private ScheduledExecutorService mCallExecutor;
    /**
     * Copy-on-write, so the loops here and in the scheduled tasks walk a snapshot and are not
     * disturbed by adds or removes made meanwhile.
     */
    private CopyOnWriteArrayList<Endpoint> mEndpoints = new CopyOnWriteArrayList<>();
    /**
     * Maps an endpoint id to the stream ids recorded per kind when streams are added. Entries are
     * created lazily and are dropped only by cleanup, not when streams or endpoints are removed.
     */
    private HashMap<String, EndpointTracks> mEndpointsTracks = new HashMap<>();
    /**
     * Pending debounced sends; each start method cancels the previous one so only the latest
     * request fires.
     */
    private ScheduledFuture<?> mDebounceFutureForChangeReceive = null;
    private ScheduledFuture<?> mDebounceFutureForVideoSize = null;

    EndpointManager(String callId, ScheduledExecutorService callExecutor) {
        mCallId = callId;
        mCallExecutor = callExecutor;
    }

    private String emInfo() {
        return "EndpointManager [" + mCallId + "] ";
    }

    /**
     * Two-stage lookup: first the recorded track ids, then the live stream lists of every
     * endpoint. A hit in the track map is resolved through findEndpointById, so a recorded id
     * whose endpoint has since been removed yields null without trying the second stage.
     */
    private Endpoint findEndpointByStreamId(String streamId, boolean isVideoStream) {
        String endpointId = null;
        for (Map.Entry<String, EndpointTracks> endpointTracksPair : mEndpointsTracks.entrySet()) {
            if (isVideoStream) {
                if (endpointTracksPair.getValue().hasVideoTrack(streamId)
                        || endpointTracksPair.getValue().hasScreenSharingTrack(streamId)) {
                    endpointId = endpointTracksPair.getKey();
                    break;
                }
            } else {
                if (endpointTracksPair.getValue().hasAudioTrack(streamId)) {
                    endpointId = endpointTracksPair.getKey();
                    break;
                }
            }
        }

        if (endpointId == null) {
            for (Endpoint endpoint : mEndpoints) {
                if (isVideoStream) {
                    for (IRemoteVideoStream videoStream : endpoint.getVideoStreams()) {
                        if (videoStream.getVideoStreamId().equals(streamId)) {
                            return endpoint;
                        }
                    }
                } else {
                    for (IAudioStream audioStream : endpoint.getAudioStreams()) {
                        if (audioStream.getAudioStreamId().equals(streamId)) {
                            return endpoint;
                        }
                    }
                }
            }
            Logger.e(
                    emInfo()
                            + "findEndpointByStreamId("
                            + (isVideoStream ? "video" : "audio")
                            + "): "
                            + streamId
                            + " can't find endpoint id");
            return null;
        }
        return findEndpointById(endpointId);
    }

    /**
     * Audio mids match only when isVideoRequired is false, video and sharing mids only when it is
     * true, so an audio mid never resolves a video stream. The first matching endpoint in list
     * order wins.
     */
    private Endpoint findEndpointByTransceiverMid(String mid, boolean isVideoRequired) {
        // A null mid skips the scan, which sends callers to their placeholder fallback.
        if (mid == null) {
            Logger.w(emInfo() + "findEndpointByTransceiverMid: not able to find endpoint by mid");
            return null;
        }
        for (Endpoint endpoint : mEndpoints) {
            if (endpoint.getAudioMids().contains(mid) && !isVideoRequired) {
                return endpoint;
            } else if ((endpoint.getVideoMids().contains(mid) || endpoint.getSharingMids().contains(mid))
                    && isVideoRequired) {
                return endpoint;
            }
        }
        return null;
    }

    void addAudioStreamToEndpoint(RemoteAudioStream stream, String mid) {
        if (stream == null) {
            Logger.e(emInfo() + "addAudioStreamToEndpoint: invalid audio stream");
            return;
        }

        Endpoint endpoint = findEndpointByTransceiverMid(mid, false);
        if (endpoint == null) {
            // Unmatched streams go to the placeholder endpoint; unlike the video and removal paths
            // there is no stream-id lookup after this.
            endpoint = findEndpointById(mCallId);
        }
        if (endpoint != null) {
            endpoint.addAudioStream(stream);
            EndpointTracks tracks = mEndpointsTracks.get(endpoint.getEndpointId());
            // The track record is created on an endpoint's first stream, seeded with its place;
            // the put below stores new and existing records alike.
            if (tracks == null) {
                tracks = new EndpointTracks(endpoint.getPlace());
            }
            tracks.getAudioTracks().add(stream.getAudioStreamId());
            mEndpointsTracks.put(endpoint.getEndpointId(), tracks);
            Logger.i(emInfo() + "addAudioStreamToEndpoint: " + stream + " successfully added");
        } else {
            Logger.e(emInfo() + "addAudioStreamToEndpoint: " + stream + " failed to add, endpoint not found");
        }
    }

    Endpoint addConferenceEndpoint(ReinviteCause endpointInfo) {
        Logger.i(emInfo() + "addConferenceEndpoint: " + endpointInfo);
        if (endpointInfo == null) {
            Logger.e(emInfo() + "addConferenceEndpoint: invalid endpoint info");
            return null;
        }
        // The placeholder (call-id endpoint of type 0) is dropped before the duplicate check, so
        // it goes even when the requested id turns out to exist already.
        Endpoint endpoint = findEndpointById(mCallId);
        if (endpoint != null && endpoint.getEndpointType() == 0) {
            mEndpoints.remove(endpoint);
            endpoint.remove(true);
        }
        // A duplicate id returns the existing endpoint unchanged; its names and place are not
        // refreshed from endpointInfo.
        Endpoint existingEndpoint = findEndpointById(endpointInfo.getEndpointId());
        if (existingEndpoint != null) {
            Logger.w(
                    emInfo()
                            + "addConferenceEndpoint: endpoint with id "
                            + endpointInfo.getEndpointId()
                            + " already exists");
            return existingEndpoint;
        }
        // Type 1 here, against the 0 checked for the placeholder above; createEndpoint sets no
        // request handler, while this endpoint gets this manager.
        Endpoint conferenceEndpoint =
                new Endpoint(
                        endpointInfo.getEndpointId(),
                        endpointInfo.getDisplayName(),
                        endpointInfo.getUsername(),
                        endpointInfo.getPlace(),
                        1,
                        mCallExecutor);
        conferenceEndpoint.setEndpointRequestHandler(this);
        mEndpoints.add(conferenceEndpoint);
        return conferenceEndpoint;
    }

    void addVideoStreamToEndpoint(RemoteVideoStream stream, String mid) {
        if (stream == null) {
            Logger.e(emInfo() + "addVideoStreamToEndpoint: invalid video stream");
            return;
        }

        Endpoint endpoint = findEndpointByTransceiverMid(mid, true);
        if (endpoint == null) {
            endpoint = findEndpointById(mCallId);
        }
        if (endpoint == null) {
            // Last resort: the stream id may already be recorded in the track map or in some
            // endpoint's stream list.
            endpoint = findEndpointByStreamId(stream.getVideoStreamId(), true);
        }
        if (endpoint != null) {
            EndpointTracks tracks = mEndpointsTracks.get(endpoint.getEndpointId());
            if (tracks == null) {
                tracks = new EndpointTracks(endpoint.getPlace());
            }
            // The stream type comes from which mid list holds the mid. Example: mid "3" in the
            // video mids gives VIDEO and records the id under video tracks. If neither list holds
            // it (null mid or a fallback match), no type is set and no track id is recorded, but
            // the stream is still added.
            if (endpoint.getVideoMids().contains(mid)) {
                stream.setVideoStreamType(VideoStreamType.VIDEO);
                tracks.getVideoTracks().add(stream.getVideoStreamId());
            } else if (endpoint.getSharingMids().contains(mid)) {
                stream.setVideoStreamType(VideoStreamType.SCREEN_SHARING);
                tracks.getScreenSharingTracks().add(stream.getVideoStreamId());
            }
            mEndpointsTracks.put(endpoint.getEndpointId(), tracks);
            endpoint.addVideoStream(stream);
            Logger.i(emInfo() + "addVideoStreamToEndpoint: " + stream + " successfully added");
        } else {
            Logger.e(
                    emInfo() + "addVideoStreamToEndpoint: " + stream + " failed to add, endpoint not found");
        }
    }

    void cleanup() {
        Logger.i(emInfo() + "cleanup");
        // Endpoints are removed with false here, unlike the true used when a single conference
        // endpoint leaves.
        for (Endpoint endpoint : mEndpoints) {
            endpoint.remove(false);
        }
        mEndpoints.clear();
        mEndpointsTracks.clear();
        // Pending sends are cancelled with interruption so a queued send does not fire after
        // cleanup.
        if (mDebounceFutureForVideoSize != null) {
            mDebounceFutureForVideoSize.cancel(true);
            mDebounceFutureForVideoSize = null;
        }
        if (mDebounceFutureForChangeReceive != null) {
            mDebounceFutureForChangeReceive.cancel(true);
            mDebounceFutureForChangeReceive = null;
        }
    }

    /**
     * Creates endpoint for call without additional information
     *
     * @param id id of endpoint
     * @param place place of endpoint
     * @return Endpoint
     */
    Endpoint createEndpoint(String id, int place) {
        // No request handler is set and no existing id is checked, so two calls with one id add
        // two entries and findEndpointById returns the first.
        Endpoint endpoint = new Endpoint(id, place, mCallExecutor);
        mEndpoints.add(endpoint);
        Logger.i(emInfo() + "createEndpoint: " + endpoint);
        return endpoint;
    }

    /**
     * Linear scan returning the first match. A miss is logged as an error even when the caller
     * only probes, as addConferenceEndpoint does.
     */
    Endpoint findEndpointById(String id) {
        for (Endpoint endpoint : mEndpoints) {
            if (endpoint.getEndpointId().equals(id)) {
                Logger.i(emInfo() + "findEndpointById: " + id + " found");
                return endpoint;
            }
        }
        Logger.e(emInfo() + "findEndpointById: " + id + " not found");
        return null;
    }

    List<IEndpoint> getCallEndpoints() {
        // Returns a copy, so callers cannot change the manager's list; getEndpoints below hands
        // out the live list instead.
        return new ArrayList<>(mEndpoints);
    }

    List<Endpoint> getEndpoints() {
        return mEndpoints;
    }

    Endpoint getFakeEndpoint() {
        return findEndpointById(mCallId);
    }

    void handleVadStatus(String endpoint, boolean status) {
        // Updates the first endpoint with a matching id; an unknown id is ignored without logging,
        // unlike the other lookups.
        for (Endpoint e : mEndpoints) {
            if (e.getEndpointId().equals(endpoint)) {
                e.updateVadStatus(status);
                return;
            }
        }
    }

    boolean hasOnlySelfGeneratedEndpoint() {
        // True only when the single endpoint is the placeholder: its id equals the call id and its
        // type is 0. After addConferenceEndpoint runs, the placeholder is gone and this returns
        // false.
        return mEndpoints.size() == 1
                && mEndpoints.get(0).getEndpointId().equals(mCallId)
                && mEndpoints.get(0).getEndpointType() == 0;
    }

    void processEndpointsMids(Map<String, Map<String, String>> endpointsMids) {
        if (endpointsMids == null || endpointsMids.isEmpty()) {
            Logger.e(emInfo() + "processEndpointsMids: no information received");
            return;
        }
        // Each key is an endpoint id whose mids map goes to setMids. Ids without an endpoint are
        // skipped, so mids sent before their endpoint exists are lost, and later streams fall back
        // to the placeholder.
        for (Map.Entry<String, Map<String, String>> mid : endpointsMids.entrySet()) {
            String endpointId = mid.getKey();
            Endpoint endpoint = findEndpointById(endpointId);
            if (endpoint == null) {
                Logger.e(
                        emInfo() + "processEndpointsMids: endpoint with id: " + endpointId + ", does not exist");
                continue;
            }
            endpoint.setMids(mid.getValue());
        }
    }

    void removeAudioStreamFromEndpoint(String streamId, String mid) {
        if (streamId == null) {
            Logger.e(emInfo() + "removeAudioStreamFromEndpoint: invalid audio stream");
            return;
        }

        Endpoint endpoint = findEndpointByTransceiverMid(mid, false);
        if (endpoint == null) {
            endpoint = findEndpointById(mCallId);
        }
        if (endpoint == null) {
            endpoint = findEndpointByStreamId(streamId, false);
        }
        if (endpoint != null) {
            // Only the endpoint's stream list changes; the id stays in mEndpointsTracks, so
            // findEndpointByStreamId can still map it to this endpoint.
            endpoint.removeAudioStream(streamId);
            Logger.i(emInfo() + "removeAudioStreamFromEndpoint: " + streamId + " successfully removed");
        } else {
            Logger.e(
                    emInfo()
                            + "removeAudioStreamFromEndpoint: "
                            + streamId
                            + " failed to remove, endpoint not found");
        }
    }

    void removeConferenceEndpoint(String endpointId) {
        Logger.i(emInfo() + "removeConferenceEndpoint: " + endpointId);
        // An unknown id does nothing beyond the error findEndpointById logs; the endpoint's track
        // record is kept.
        Endpoint endpoint = findEndpointById(endpointId);
        if (endpoint != null) {
            endpoint.remove(true);
            mEndpoints.remove(endpoint);
            Logger.i(emInfo() + "removeConferenceEndpoint: " + endpointId + " removed");
        }
    }

    void removeVideoStreamFromEndpoint(String streamId, String mid) {
        if (streamId == null) {
            Logger.e(emInfo() + "removeVideoStreamFromEndpoint: invalid video stream");
            return;
        }

        Logger.i(emInfo() + "removeVideoStreamFromEndpoint: " + streamId);
        // Same three-step fallback as addVideoStreamToEndpoint: mid, then placeholder, then stream
        // id.
        Endpoint endpoint = findEndpointByTransceiverMid(mid, true);
        if (endpoint == null) {
            endpoint = findEndpointById(mCallId);
        }
        if (endpoint == null) {
            endpoint = findEndpointByStreamId(streamId, true);
        }
        if (endpoint != null) {
            endpoint.removeVideoStream(streamId);
            Logger.i(emInfo() + "removeVideoStreamFromEndpoint: " + streamId + " successfully removed");
        } else {
            Logger.w(
                    emInfo()
                            + "removeVideoStreamFromEndpoint: "
                            + streamId
                            + " failed to remove, stream and endpoint are already removed");
        }
    }

    @Override
    public void startDebounceForReceiveChanges() {
        Logger.i(emInfo() + "startDebounceForReceiveChanges");
        // Debounce: each call cancels the pending send and schedules a new one 400 ms later. Calls
        // at 0, 100 and 250 ms therefore produce one message at about 650 ms.
        if (mDebounceFutureForChangeReceive != null) {
            mDebounceFutureForChangeReceive.cancel(true);
            mDebounceFutureForChangeReceive = null;
        }
        mDebounceFutureForChangeReceive =
                mCallExecutor.schedule(
                        () -> {
                            // For each endpoint, "audio" maps to all its audio mids and "video" to
                            // its snapshot video mids. The snapshots are cleared only after the
                            // message is handed to Signaling.
                            Map<String, Map<String, List<String>>> endpoints = new HashMap<>();
                            for (Endpoint endpoint : mEndpoints) {
                                List<String> receiveAudioTFs = endpoint.getAudioMids();
                                List<String> receiveVideoTFs = endpoint.getSnapshotVideoMids();
                                Map<String, List<String>> receives = new HashMap<>();
                                receives.put("audio", receiveAudioTFs);
                                receives.put("video", receiveVideoTFs);
                                endpoints.put(endpoint.getEndpointId(), receives);
                            }
                            Signaling.getInstance()
                                    .sendConferenceMessage(mCallId, new CONF_manageEndpoints(endpoints));
                            for (Endpoint endpoint : mEndpoints) {
                                endpoint.clearSnapshots();
                            }
                            // Reset so the next start call finds nothing to cancel.
                            mDebounceFutureForChangeReceive = null;
                        },
                        400,
                        TimeUnit.MILLISECONDS);
    }

    @Override
    public void startDebounceForVideoSizeChanges() {
        Logger.i(emInfo() + "startDebounceForVideoSizeChanges");
        if (mDebounceFutureForVideoSize != null) {
            mDebounceFutureForVideoSize.cancel(true);
            mDebounceFutureForVideoSize = null;
        }
        mDebounceFutureForVideoSize =
                mCallExecutor.schedule(
                        () -> {
                            // Endpoints whose size snapshot is null are left out of the request,
                            // but every endpoint's snapshot is invalidated afterwards, whether it
                            // was included or not.
                            Map<String, Map<String, List<Integer>>> endpoints = new HashMap<>();
                            for (Endpoint endpoint : mEndpoints) {
                                Map<String, List<Integer>> videoSize = endpoint.getSnapshotVideoSizes();
                                if (videoSize != null) {
                                    endpoints.put(endpoint.getEndpointId(), videoSize);
                                }
                            }
                            Signaling.getInstance()
                                    .sendConferenceMessage(mCallId, new CONF_requestVideoSize(endpoints));
                            for (Endpoint endpoint : mEndpoints) {
                                endpoint.invalidateSnapshotVideoSize();
                            }
                        },
                        400,
                        TimeUnit.MILLISECONDS);
    }

    void updateConferenceEndpoint(EndpointInfo endpointInfo) {
        Logger.i(emInfo() + "updateConferenceEndpoint: " + endpointInfo);
        if (endpointInfo == null) {
            Logger.e(emInfo() + "updateConferenceEndpoint: invalid endpoint info");
            return;
        }
        // The lookup uses EndpointInfo.getId, and the whole info goes to the endpoint; an unknown
        // id is logged and ignored.
        Endpoint endpoint = findEndpointById(endpointInfo.getId());
        if (endpoint == null) {
            Logger.e(emInfo() + "updateConferenceEndpoint: " + endpointInfo.getId() + " not found");
            return;
        }
        endpoint.updateUserInfo(endpointInfo);
        Logger.i(emInfo() + "updateConferenceEndpoint: " + endpointInfo.getId() + " updated");
    }

    void updateEndpointsWithStatsData(Map<IEndpoint, EndpointStats> statsMap) {
        for (Endpoint endpoint : mEndpoints) {
            // The lookup uses the Endpoint object itself as the key. Only the remote video
            // resolution is applied, and endpoints with no stats entry are left as they are.
            EndpointStats endpointStats = statsMap.get(endpoint);
            if (endpointStats != null) {
                endpoint.updateRemoteVideoStreamResolution(endpointStats.remoteVideoStats);
            }
        }
    }
}
