/*
 * Filters out recommendation failures caused by cancellation. This covers a CancellationException
 * thrown directly and an ApiException whose cause is one; both return with no effect.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import java.util.concurrent.CancellationException

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class RecommendationsErrorHandler {

    @Suppress("RedundantSuspendModifier", "RedundantSuspendModifier")
    suspend operator fun invoke(e: Throwable) {
        when {
            e is CancellationException ->
                return
            e is ApiException && e.cause is CancellationException ->
                return
        }

        //TODO: обработка ошибок
    }

}
