// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.call;

/** Where a remote video stream sends its receive and size requests (its endpoint). */
interface IRemoteVideoStreamRequest {
    void changeReceiving(boolean receive, String transceiverMid);

    void changeVideoSize(int width, int height, String transceiverMid);
}
