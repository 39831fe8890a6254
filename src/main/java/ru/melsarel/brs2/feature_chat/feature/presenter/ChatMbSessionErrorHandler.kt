/*
 * Handles a failure in the MB session flow by logging the throwable at debug level through Timber;
 * nothing reaches the collector.
 */
package ru.melsarel.brs2.feature_chat.feature.presenter

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_chat.feature.model.WebimSessionData
import timber.log.Timber

internal class ChatMbSessionErrorHandler() {
    suspend operator fun invoke(
        collector: FlowCollector<@JvmSuppressWildcards WebimSessionData?>,
        e: Throwable,
    ) {
        Timber.d(e)
    }
}
