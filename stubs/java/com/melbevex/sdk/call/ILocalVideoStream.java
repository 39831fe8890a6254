// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.call;

/** Video this side sends. */
public interface ILocalVideoStream extends IVideoStream {
}
