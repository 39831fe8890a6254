/*
 * Sets up push delivery: init starts the PushController for the context, then, only while no
 * messaging token is stored, fetches the Firebase registration token and saves it through
 * PrefsManager. getToken is asynchronous and calls back only on success.
 */
package presenter

import android.content.Context

import com.elvevan.android.push_lite.PushController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import ru.elletix.core_notifications.api.RsbPushHelper
import ru.melsarel.brs2.api.PrefsManager

import timber.log.Timber

class RsbPushHelperImpl @Inject constructor (
    private val context: Context,
    private val prefsManager: PrefsManager
): RsbPushHelper {

    private fun checkSaveCloudMessagingToken () {
        // A stored token is not refreshed here; once one is saved, later init calls skip the
        // Firebase fetch.
        if (prefsManager.messagingToken.isEmpty()) {
            getToken { token ->
                prefsManager.saveMessagingToken(token)
            }
        }
    }

    private fun initEdnaGMS() {
        PushController.getInstance(context).init()
    }

    override fun getToken(action: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener<String?> { task ->
                if (!task.isSuccessful) {
                    Timber.e(
                        task.exception,
                        "Fetching FCM registration token failed"
                    )
                    // On failure the action never runs, so nothing is saved and the next init
                    // tries again.
                    return@OnCompleteListener
                }
                val token = task.result!!
                action(token)
            })
    }

    override fun init() {
        initEdnaGMS()
        // The token is saved later, after init has already returned.
        checkSaveCloudMessagingToken()
    }
}
