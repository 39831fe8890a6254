/*
 * Groups push-notification actions for the app. The companion functions open the push settings
 * screens through an IntentStarter with a request code and an optional start-options bundle. The
 * instance methods use the injected data manager, app info and application object. deactivatePush
 * starts a device deactivation on the IO scheduler and returns right away, so callers get no
 * result or completion signal.
 */
package ru.melsarel.brs2.mobbank.modules.push

import android.os.Build
import android.os.Bundle

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsActivity
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsV2Activity
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginActivity

import rx.schedulers.Schedulers

import timber.log.Timber

class PushFacade(
        private val app: BaseApplication,
        private val sessionManager: SessionManager,
        private val appInfo: AppInfo,
        private val pushDataManager: PushDataManager
) {
    companion object {
        // Start options are dropped on Android 7 and newer
        private fun android7Options(options: Bundle?): Bundle? {
            // VERSION_CODES.N is API 24. A caller on API 23 gets its bundle back unchanged, while
            // one on API 24 or higher gets null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                null
            } else {
                options
            }
        }

        fun showPushSettingsActivity(intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
            OpenPushSettingsActivity.start(intentStarter, requestCode, options)
        }

        fun startPushSettingsOnLogin(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, deviceAddress: String) {
            // Only this screen sends its options through android7Options. The other two screens
            // receive the caller's bundle unchanged.
            PushOnLoginActivity.start(intentStarter, requestCode, true, android7Options(options), deviceAddress)
        }

        fun showOperationConfirmSettings(intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
            OperationConfirmSettingsV2Activity.start(intentStarter, requestCode, options)
        }
    }

    fun deactivatePush() {
        Timber.d("... deactivatePush")
        // The subscription is not kept, so it cannot be cancelled. Success is ignored, and any
        // error is only logged.
        pushDataManager.deactivateDevice()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            //Do nothing
                        },
                        { err -> Timber.e(err, "Ошибка деактивации пуш-приложения") }
                )
    }

    fun isUidOfThisDevice(uid: String): Boolean {
        // This is an exact, case-sensitive string comparison against the stored device id.
        return uid == appInfo.deviceId
    }

    fun notifyMessageRead(messageId: String) {
        val pushController = app.pushController
        // When the application has no push controller, the read notification is silently skipped.
        pushController?.notifyMessageRead(messageId)
    }

}
