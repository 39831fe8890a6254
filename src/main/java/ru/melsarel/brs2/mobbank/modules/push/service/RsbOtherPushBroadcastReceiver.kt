/*
 * Only logs a received broadcast: the sender from the key.from extra, then the size, keys and
 * values of the bundle under key.new.push.parameters.
 */
package ru.melsarel.brs2.mobbank.modules.push.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import ru.melsarel.brs2.commons.utils.log.LoggerFactory

class RsbOtherPushBroadcastReceiver : BroadcastReceiver() {
    private val logger = LoggerFactory.pushLogger()
    private val chatLogger = LoggerFactory.chatLogger()

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent leaves both values null, so the logs print null and the loop is skipped.
        val from = intent?.getStringExtra("key.from")
        val bundle = intent?.getBundleExtra("key.new.push.parameters")

        logger.d("*** onReceive, from: $from")
        logger.d("... data size: ${bundle?.keySet()?.size}")
        bundle?.keySet()?.forEach {
            val value = bundle[it]
            logger.d("... $it : $value")
        }
    }
}
