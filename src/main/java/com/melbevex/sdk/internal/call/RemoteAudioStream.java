/*
 * Remote audio stream that only passes its transceiver mid to AudioStream.
 */
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.call.IRemoteAudioStream;

class RemoteAudioStream extends AudioStream implements IRemoteAudioStream {

    RemoteAudioStream(String transceiverMid) {
        super(transceiverMid);
    }
}
