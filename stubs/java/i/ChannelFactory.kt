// Stand-in for the obfuscated package "i" of a notification-channel compat library that no
// registry serves: ChannelFactory and ChannelSupport, as core_notifications' ChannelHelperImpl
// calls them. The work is handed to the Android NotificationChannel API.
package i

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

object ChannelSupport {
    /**
     * Channels exist from Android 8.0 (API 26); fails on older systems.
     */
    fun ensureRegistered() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "Notification channels need API 26, this is API ${Build.VERSION.SDK_INT}"
        }
    }
}

object ChannelFactory {
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(id: String, name: CharSequence, importance: Int): NotificationChannel =
        NotificationChannel(id, name, importance)
}
