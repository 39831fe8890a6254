// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.hardware;

public enum AudioDevice {
    NONE,
    EARPIECE,
    SPEAKER,
    WIRED_HEADSET,
    BLUETOOTH
}
