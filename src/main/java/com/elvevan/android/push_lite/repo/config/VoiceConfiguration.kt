/*
 * Connects the voice push connector to this library's logging, analytics, background workers and
 * A/B test manager. initVoicePush builds a new VoicePushConnectorPushLite and registers three
 * callbacks on it. An action listener logs actions and errors and passes both to
 * VoicePushEventWorker, with errors also reported to analytics. A push manager forwards show and
 * cancel requests to VoicePushAudioMessageWorker, and a provider answers variant lookups from
 * ABTestManager. Each call creates a fresh connector, and this class keeps no reference to it.
 */
package com.elvevan.android.push_lite.repo.config

import android.content.Context

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.abtest.ABTestManager
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.voicepush.VoicePushAudioMessageWorker
import com.elvevan.android.push_lite.voicepush.VoicePushEventWorker
import com.elvevan.android.push_lite.voicepush.VoicePushExceptionEvent
import com.elvevan.android.voicepush.abtest.ABTestProvider
import com.elvevan.android.voicepush.connector.ActionListener
import com.elvevan.android.voicepush.connector.AudioPushManager
import com.elvevan.android.voicepush.connector.VoicePushConnectorPushLite
import com.elvevan.android.voicepush.data.VoicePushAction
import com.elvevan.android.voicepush.data.VoicePushErrorData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class VoiceConfiguration(
    private val context: Context,
    private val analyticsEventManager: EventManager,
    private val abTestManager: ABTestManager
) {

    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * - adds a listener for VoicePushAction and error events
     * - adds a push manager that shows and cancels audio pushes
     * - adds an A/B test variant provider
     * */
    fun initVoicePush() {
        /*
         * initialize the VoicePushConnector
         */
        val connector = VoicePushConnectorPushLite(context)

        /*
         * register to VoicePushAction and VoicePushErrorAction events
         */
        connector.setActionListener(object : ActionListener {
            override fun onError(context: Context, voicePushErrorData: VoicePushErrorData) {
                Logger.e(voicePushErrorData.description)

                // A null description is reported as "UnknownVP", so the exception event always
                // carries non-null text.
                analyticsEventManager.transferExceptionEvent(
                    VoicePushExceptionEvent(
                        voicePushErrorData.description ?: "UnknownVP"
                    )
                )

                // After logging and analytics, the error is handed to the worker with the context
                // supplied by the callback, not the constructor's.
                VoicePushEventWorker.onNewVoicePushError(
                    context,
                    voicePushErrorData
                )
            }

            override fun onVoicePushAction(context: Context, voicePushAction: VoicePushAction) {
                Logger.d(voicePushAction.toString())

                VoicePushEventWorker.onNewVoicePushAction(
                    context,
                    voicePushAction
                )
            }
        })

        connector.setPushManager(object : AudioPushManager {
            override fun onVoicePushCancel(context: Context, messageId: String) {
                VoicePushAudioMessageWorker.cancelAudioPush(context, messageId)
            }

            // This callback receives no context parameter, so it uses the constructor's context,
            // whereas the cancel callback uses the context it is given.
            override fun showVoicePush(messageId: String) {
                VoicePushAudioMessageWorker.showAudioPush(context, messageId)
            }
        })

        connector.setABTESTProvider(object : ABTestProvider {
            override fun getABTestVariant(abTestId: String): String? {
                // A null result from the manager is returned to the connector unchanged.
                return abTestManager.getFeatureVariant(abTestId)
            }
        })
    }
}
