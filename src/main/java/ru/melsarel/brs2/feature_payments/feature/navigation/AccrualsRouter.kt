/*
 * Turns a favorite accrual into one navigation command on the global router from
 * PaymentsNavDependencies. The item can be a UI item or a Favorite.Accrual record.
 * getPaymentAccrualRoute is the entry point. DYNAMIC_AW items are looked up in the passed Favorite
 * list, and a match opens the dynamic subscription screen. Every other type goes to
 * getPaymentAccrualRouteByUiModel, which picks a screen by accrual type. The class keeps no state,
 * and each call issues at most one navigateTo.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toTransferToBudgetReiterationModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum

class AccrualsRouter @Inject constructor(
    private val navigation: PaymentsNavDependencies
) {

    /**
     * Takes payee, session and properties from the matched record, but category, internal and
     * subscription ids from the UI item. If no record matches, nothing is opened. Its only caller
     * here passes no productId, so sourceProductId is null.
     */
    private fun getDynamicPaymentAccrualRouteByUiModel(
        uiModel: FavoriteUiModel.Item.Accruals,
        favoriteList: List<Favorite>,
        productId: ProductId? = null
    ) {
        val favoriteAccrual = getModelByType(uiModel, favoriteList)
        favoriteAccrual?.let {
            // associate keeps the last value when two properties share a code.
            navigation.globalRouter.navigateTo(
                navigation.PaymentDynamicSubscriptionScreen(
                    payeeId = favoriteAccrual.payeeId.toInt(),
                    awSessionId = favoriteAccrual.awSessionId,
                    properties = favoriteAccrual.properties.associate { Pair(it.code, it.value) },
                    categoryId = uiModel.categoryId,
                    sourceProductId = productId,
                    internalId = uiModel.internalId,
                    subscriptionId = uiModel.subscriptionId
                )
            )
        }
    }

    /**
     * Only Favorite.Accrual entries are searched, and the first match wins. An empty list or no
     * match gives null. Example: a DYNAMIC_AW item with descriptionMB "X" matches a record whose
     * number is "X". Other types match on internalId.
     */
    private fun getModelByType(uiElem: FavoriteUiModel.Item.Accruals, favoriteList: List<Favorite>): Favorite.Accrual? {
        return if (uiElem.type == AccrualTypeEnum.DYNAMIC_AW) {
            favoriteList.filterIsInstance<Favorite.Accrual>()
                .find { it.number == uiElem.descriptionMB }
        } else {
            favoriteList.filterIsInstance<Favorite.Accrual>()
                .find { it.internalId == uiElem.internalId }
        }
    }

    /**
     * Does the same as the UI-item route, but takes every id from the record itself, so no list
     * lookup is needed and it always navigates.
     */
    internal fun getDynamicPaymentAccrualRouteByAccrualModel(
        accrual: Favorite.Accrual,
        productId: ProductId? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.PaymentDynamicSubscriptionScreen(
                payeeId = accrual.payeeId.toInt(),
                awSessionId = accrual.awSessionId,
                properties = accrual.properties.associate { Pair(it.code, it.value) },
                sourceProductId = productId,
                categoryId = accrual.categoryId,
                subscriptionId = accrual.subscriptionId,
                internalId = accrual.internalId
            )
        )
    }

    internal fun getPaymentAccrualRoute(model: FavoriteUiModel.Item.Accruals, fullAccrualsList: List<Favorite>) {
        // The explicit ZKH branch makes the same call as the default branch. Only DYNAMIC_AW needs
        // the full favorites list.
        when (model.type) {
            AccrualTypeEnum.ZKH -> getPaymentAccrualRouteByUiModel(model)
            AccrualTypeEnum.DYNAMIC_AW -> getDynamicPaymentAccrualRouteByUiModel(model, fullAccrualsList)
            else -> getPaymentAccrualRouteByUiModel(model)
        }
    }

    internal fun getPaymentAccrualRouteByUiModel(uiModel: FavoriteUiModel.Item.Accruals) {
        with(navigation) {
            // DYNAMIC_AW and any type not listed here fall into the empty branch, so nothing is
            // opened.
            when (uiModel.type) {
                AccrualTypeEnum.ZKH -> globalRouter.navigateTo(
                    StandardPaymentByAccrualScreen(
                        internalId = uiModel.internalId,
                        payeeId = uiModel.payeeId,
                        subscriptionId = uiModel.subscriptionId,
                        receiverImage = uiModel.image
                    )
                )
                // For GIS_ZKH, the item's internalId is passed as the paymentId.
                AccrualTypeEnum.GIS_ZKH -> globalRouter.navigateTo(
                    TransferToJuridicalPersonScreen(
                        paymentId = uiModel.internalId
                    )
                )
                AccrualTypeEnum.GIS_GMP -> {
                    // A UIN of "0", empty or only whitespace counts as absent, and the budget form
                    // gets data built from the item. For example, "  " opens the budget screen,
                    // while "123" opens C2G with "123".
                    if (uiModel.uin == "0" || uiModel.uin.isBlank()) {
                        globalRouter.navigateTo(
                            TransferToBudgetScreen(
                                reiterationData = uiModel.toTransferToBudgetReiterationModel()
                            )
                        )
                    } else {
                        globalRouter.navigateTo(C2GScreen(uiModel.uin))
                    }
                }
                else -> {
                    //Do nothing
                }
            }
        }
    }
}
