/*
 * Loads native libraries through ReLinker using WebRTC's application context and forwards ReLinker
 * log messages to Logger. It returns true whenever loadLibrary returns without throwing.
 */
package com.melbevex.sdk.internal.call;

import com.getkeepsafe.relinker.ReLinker;
import com.melbevex.sdk.internal.Logger;

import org.webrtc.ContextUtils;
import org.webrtc.NativeLibraryLoader;

/** @exclude */
public class LibraryLoader implements NativeLibraryLoader {

    @Override
    public boolean load(String name) {
        ReLinker.log(message -> Logger.i("LibraryLoader::" + message))
                .loadLibrary(ContextUtils.getApplicationContext(), name);
        return true;
    }
}
