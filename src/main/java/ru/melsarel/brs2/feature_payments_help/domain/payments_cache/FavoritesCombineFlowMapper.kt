package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite

internal class FavoritesCombineFlowMapper(
    private val impl: PaymentsCacheImpl,
) {

    /**
     * Keeps every other field of the current state and swaps only the four lists; templates not
     * supported by MB are dropped.
     */
    suspend operator fun invoke(
        list0: List<Favorite.Template>,
        list1: List<Favorite.AutoPay>,
        list2: List<Favorite.SubscriptionFastPaymentInfo>,
        list3: List<Favorite.RegularPay>,
    ): PaymentsCache.AllPaymentsCombinedState = impl.allPaymentsState.value.copy(
        templates = list0.filter { it.isSupportedByMB() },
        autoPays = list1,
        fastPaymentSubscriptions = list2,
        regularPays = list3,
    )

}
