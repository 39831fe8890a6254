package com.melbevex.sdk.call;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Call statistics used by SDK to report overall call statistics.
 */
public class CallStats {
    /** Time in milliseconds after epoch */
    public double timestamp;

    /** Value of the highest-priority local candidate type */
    public String localCandidateType;
    /** Value of the highest-priority remote candidate type */
    public String remoteCandidateType;
    /** An estimate of the available bandwidth for the selected candidate pair in bits per second */
    public double availableOutgoingBitrate;
    /** Current network type */
    public String networkType;
    /** RTT ("Round Trip Time") for a given candidate pair in milliseconds */
    public double rtt;

    /** Total audio bytes sent via all associated streams */
    public long audioBytesSent;
    /** Total audio bytes received via all associated streams */
    public long audioBytesReceived;
    /** Total audio packets sent via all associated streams */
    public long audioPacketsSent;
    /** Total audio packets received via all associated streams */
    public long audioPacketsReceived;
    /** Total audio packets were lost via all associated streams */
    public int audioPacketsLost;
    /** Audio packet loss percentage */
    public double audioLoss;
    /** Total video bytes sent via all associated streams */
    public long videoBytesSent;
    /** Total video bytes received via all associated streams */
    public long videoBytesReceived;
    /** Total video packets sent via all associated streams */
    public long videoPacketsSent;
    /** Total video packets received via all associated streams */
    public long videoPacketsReceived;
    /** Total video packets were lost via all associated streams */
    public int videoPacketsLost;
    /** Video packet loss percentage */
    public double videoLoss;
    /** Total bytes sent via all associated streams */
    public long totalBytesSent;
    /** Total bytes received via all associated streams */
    public long totalBytesReceived;
    /** Total packets sent via all associated streams */
    public long totalPacketsSent;
    /** Total packets received via all associated streams */
    public long totalPacketsReceived;
    /** Total packets were lost via all associated streams */
    public int totalPacketsLost;
    /** Total packet loss percentage */
    public double totalLoss;

    /** Active local audio streams */
    public Map<ILocalAudioStream, OutboundAudioStats> localAudioStats;
    /** Active local video streams */
    public Map<ILocalVideoStream, OutboundVideoStats> localVideoStats;

    /** Active endpoints */
    public Map<IEndpoint, EndpointStats> endpointStats;

    /**
     * Builds a one-line log summary. Only part of the fields appear: rtt, audio and video loss,
     * per-kind packets lost, the byte and packet totals, and the loss percentages other than
     * totalLoss are left out, so add a field here if it should show up in logs.
     */
    @NonNull
    @Override
    public String toString() {
        // Segments are split by "." before a label and "," inside one, but the separators are not
        // uniform (", candidate type" has a space). Anything parsing this output depends on the
        // exact strings. The maps print through their own toString, so each per-stream stats
        // object shows up through its toString, and a null map prints as "null".
        return "Timestamp:" + timestamp +
                ".Network:" + networkType +
                ",bitrate:" + availableOutgoingBitrate +
                ", candidate type: local - " + localCandidateType + ", remote - " + remoteCandidateType +
                ".Total audioBytesSent:" + audioBytesSent + ",packets:" + audioPacketsSent +
                ".Total audioBytesReceived:" + audioBytesReceived + ",packets:" + audioPacketsReceived +
                ".Total videoBytesSent:" + videoBytesSent + ",packets:" + videoPacketsSent +
                ".Total videoBytesReceived:" + videoBytesReceived + ",packets:" + videoPacketsReceived +
                ".Total packets lost:" + totalPacketsLost +
                ",total loss:" + totalLoss +
                ".Active local audio:" + localAudioStats +
                ".Active local video:" + localVideoStats +
                ".Endpoints:" + endpointStats;
    }
}
