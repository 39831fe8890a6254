/*
 * Sends each incoming push either to the voice-push connector or to the library's event handler,
 * which shows it. Both process methods do their work on an IO coroutine scope. Voice pushes (when
 * voice push is available and the device is on API 26+) may have their audio saved first, then go
 * to VoicePushConnectorPushLite. All other pushes are mapped to a notification entity and
 * delivered on the main thread. The isUseFullContentForAutoDraw flag decides whether short bundle
 * pushes or long messages get drawn.
 */
package com.elvevan.android.push_lite.notification.dispatcher

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import com.elvevan.android.push_lite.event.SettingsManager
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.local.AudioPushDataStorage
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import com.elvevan.android.push_lite.utils.isAudioMessagePush
import com.elvevan.android.push_lite.utils.isVoicePushAvailable
import com.elvevan.android.push_lite.utils.isVoicePushMessage
import com.elvevan.android.voicepush.connector.VoicePushConnectorPushLite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class LiteNotificationDispatcher(
  private val context: Context,
  private val pushSettingsManager: SettingsManager,
  private val bundleMapper: BundleToNotificationMapper,
  private val pushMessagesMapper: PushMessagesToNotificationMapper,
  private val configuration: Configuration,
  private val networkConfiguration: NetworkConfiguration,
  private val audioPushDataStorage: AudioPushDataStorage
) : NotificationDispatcher {

  /**
   * SupervisorJob keeps one failed launch from cancelling the scope, so later pushes still run.
   */
  private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  override fun processRemoteMessage(bundle: Bundle) {
    ioScope.launch {
      // All three checks must pass for the voice path; otherwise the push takes the normal path,
      // even a voice push on a device below API 26.
      if (isVoicePushAvailable() && isVoicePushMessage(bundle) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        networkConfiguration.getServerId(bundle.getString("ps"))
        val pushMessageId = bundle.getString("serverMessageId")

        val messageId = pushMessageId.toString()
        // Only audio-message pushes are stored, keyed by the serverMessageId string, before the
        // connector is called.
        if (isAudioMessagePush(bundle)) {
          audioPushDataStorage.saveAudioPush(pushMessageId.toString(), bundle)
        }
        //VoicePush Message
        VoicePushConnectorPushLite(context).processVoicePush(
          context,
          messageId,
          bundle
        )
      } else {

        val notificationEntity = bundleMapper.map(bundle)

        // A missing key gives null, which toBoolean treats as false.
        val onlyPush = bundle.getString("onlyPush").toBoolean()

        // With the flag set, a short push draws only when onlyPush is "true". With it clear, every
        // short push draws, because long pushes then draw none.
        if (configuration.isUseFullContentForAutoDraw && !onlyPush) {
          Logger.d("UseFullContentForAutodraw is enabled. Short push don't draw.")
        } else {
          // This is a child of the IO coroutine, moved to the main thread so the listener runs
          // there.
          launch(Dispatchers.Main) {
            pushSettingsManager.libEventHandler.onNewPushMessage(notificationEntity)
          }
        }
      }
    }
  }

  override fun processLongPushMessage(pushMessages: List<PushMessage>) {
    ioScope.launch {
      pushMessages.forEach { message ->
        if (isVoicePushAvailable() && isVoicePushMessage(message) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

          Logger.d("doWork", "voice push received")
          // Keeps the part after the last colon, e.g. "a:b:42" gives "42"; an id without a colon
          // is used whole.
          val messageId = (message.messageId.split(":").last())
          audioPushDataStorage.saveAudioPush(message)

          //VoicePush Message
          VoicePushConnectorPushLite(context).processVoicePush(
            context,
            messageId,
            message.toBundle()
          )
        } else {
          if (configuration.isUseFullContentForAutoDraw) {
            val notificationEntity = pushMessagesMapper.map(message)
            // Listeners are notified on the main thread
            launch(Dispatchers.Main) {
              pushSettingsManager.libEventHandler.onNewPushMessage(notificationEntity)
            }
          } else {
            Logger.d("UseFullContentForAutodraw is disabled. Long push don't draw.")
          }
        }
      }
    }
  }

  override fun hideByAction(pushAction: PushAction) {
    Handler(context.mainLooper).post {
      pushSettingsManager.libEventHandler.onHidePushMessageByAction(pushAction.messageId)
    }
  }
}
