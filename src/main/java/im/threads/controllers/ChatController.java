// Stand-in for the ChatController of the Threads chat SDK (im.threads:threads, not served): only the
// full-push hook the app sets. The SDK received full pushes through the older push SDK's
// PushServerIntentService, so the listener is handed on to it. Kept beside the staged com.fenneno
// sources (not in stubs/) because it needs them; it belongs in stubs/ once they compile on main.
package im.threads.controllers;

import com.fenneno.android.push_lite.PushServerIntentService;

public final class ChatController {
    private ChatController() {
    }

    public interface FullPushListener extends PushServerIntentService.FullPushListener {
    }

    public static void setFullPushListener(FullPushListener listener) {
        PushServerIntentService.setFullPushListener(listener);
    }
}
