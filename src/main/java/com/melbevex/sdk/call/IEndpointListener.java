package com.melbevex.sdk.call;

/**
 * Listener for endpoints events.
 */
public interface IEndpointListener {
    /**
     * Called when endpoint info is updated.
     * @param endpoint Endpoint which information was updated
     */
    default void onEndpointInfoUpdated(IEndpoint endpoint) {
    }

    /**
     * Called when new video stream is added to an endpoint.
     * @param endpoint Endpoint that created the stream
     * @param videoStream Added video stream
     */
    default void onRemoteVideoStreamAdded(IEndpoint endpoint, IRemoteVideoStream videoStream) {
    }

    /**
     * Called when video stream is removed from an endpoint.
     * @param endpoint Endpoint that created the stream
     * @param videoStream Removed video stream
     */
    default void onRemoteVideoStreamRemoved(IEndpoint endpoint, IRemoteVideoStream videoStream) {
    }

    /**
     * Called when voice activity is started for an endpoint.
     * @param endpoint Endpoint that has started voice activity
     */
    default void onVoiceActivityStarted(IEndpoint endpoint) {
    }

    /**
     * Called when voice activity is stopped for an endpoint.
     * @param endpoint Endpoint that has stopped voice activity
     */
    default void onVoiceActivityStopped(IEndpoint endpoint) {
    }

    /**
     * Called when endpoint is no longer part of associated call.
     * @param endpoint Removed endpoint
     */
    default void onEndpointRemoved(IEndpoint endpoint) {
    }
}
