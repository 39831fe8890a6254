/*
 * Handles a failure in the RS/TLS message-list flow by logging the throwable at debug level
 * through Timber; nothing is emitted to the collector.
 */
package ru.melsarel.brs2.feature_chat.feature.presenter

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_chat.feature.model.WemibMessageListData
import timber.log.Timber

internal class ChatRsTlsMessageListErrorHandler() {
    suspend operator fun invoke(
        collector: FlowCollector<@JvmSuppressWildcards WemibMessageListData?>,
        e: Throwable,
    ) {
        Timber.d(e)
    }
}
