/*
 * Extends the push library's receiver to trace its callbacks with Timber. Only address problems
 * and errors also go to analytics, and a null code is sent as the text null. onReceive lets the
 * base class handle the intent first, then logs every entry of the bundle under
 * key.new.push.parameters. The analytics helper is looked up from the app component on each call,
 * so the application context must be a BrsMobileApp.
 */
package ru.melsarel.brs2.mobbank.modules.push.service

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenneno.android.push_lite.PushBroadcastReceiver

import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.mobbank.BrsMobileApp

import timber.log.Timber

class RsbPushBroadcastReceiver : PushBroadcastReceiver() {
    companion object {
        private const val TAG = "RsbPushBroadcastReceiver"
    }

    override fun onNewPushNotification(context: Context, alert: String?, data: Bundle?) {
        Timber.d("*** $TAG/onNewPushNotification, alert: $alert")
    }

    override fun onStatusChanged(context: Context, status: String?) {
        Timber.d("*** $TAG/onStatusChanged, registrationId: $status")
    }

    override fun onDeviceAddressChanged(context: Context, deviceAddress: String?) {
        Timber.d("*** $TAG/onDeviceAddressChanged, deviceAddress: $deviceAddress")
    }

    override fun onDeviceAddressProblems(context: Context, errorCode: String?) {
        Timber.d("*** $TAG/onDeviceAddressProblems, errorCode: $errorCode")
        analyticsHelper(context).logEvent("Push_onDeviceAddressProblems", mapOf("errorCode" to (errorCode ?: "null")))
    }

    override fun onError(context: Context, errorCode: String?) {
        Timber.d("*** $TAG/onError, errorCode: $errorCode")
        analyticsHelper(context).logEvent("Push_onError", mapOf("errorCode" to (errorCode ?: "null")))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Runs first so the library dispatches the intent to the callbacks above before the extra
        // bundle is logged.
        super.onReceive(context, intent)

        Timber.d("*** $TAG/onReceive")
        val data = intent?.getBundleExtra("key.new.push.parameters")
        data?.keySet()?.forEach {
            Timber.d("... $it : ${data.get(it)}")
        }
    }

    private fun analyticsHelper(context: Context): AnalyticsHelper =
        (context.applicationContext as BrsMobileApp).appComponent.analyticsHelper
}
