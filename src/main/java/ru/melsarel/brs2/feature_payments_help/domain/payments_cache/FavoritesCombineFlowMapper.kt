/*
 * Builds the next combined state from four favorites lists, with every other field taken from the
 * current state value. Templates are filtered with isSupportedByMB, as getFavoritesMerge does. The
 * result is returned, not emitted.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite

internal class FavoritesCombineFlowMapper(
    private val impl: PaymentsCacheImpl,
) {

    suspend operator fun invoke(
        templates: List<Favorite.Template>,
        autoPays: List<Favorite.AutoPay>,
        fastPaymentSubscriptions: List<Favorite.SubscriptionFastPaymentInfo>,
        regularPays: List<Favorite.RegularPay>,
    ): PaymentsCache.AllPaymentsCombinedState = impl.allPaymentsState.value.copy(
        templates = templates.filter { it.isSupportedByMB() },
        autoPays = autoPays,
        fastPaymentSubscriptions = fastPaymentSubscriptions,
        regularPays = regularPays,
    )

}
