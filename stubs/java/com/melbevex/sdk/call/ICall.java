// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.call;

import java.util.Map;

public interface ICall {
    String getCallId();

    void addCallListener(ICallListener listener);

    void removeCallListener(ICallListener listener);

    /** Places an outgoing call. */
    void start() throws CallException;

    void answer(Map<String, String> headers) throws CallException;

    void reject(Map<String, String> headers) throws CallException;

    void hangup(Map<String, String> headers);

    /** Starts or stops sending the microphone to the other side. */
    void sendAudio(boolean enable);
}
