/*
 * Fetches one product's cooling-off period into a caller-owned map keyed by contract id, only for
 * credit cards whose balance status is ACTIVE or for any CREDIT product.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

suspend fun MyBankNewViewModel.loadCoolingOffPeriodForCard(
    model: CardProductModel,
    result: MutableMap<Int?, CoolingOffPeriodModel>
) {
    // && binds tighter than ||, so a CREDIT product passes with no card type or balance status
    // check.
    if (
        model.productId.productType == ProductType.CARD &&
        model.cardType == CardType.CREDIT &&
        model.cardBalance?.status == "ACTIVE" ||
        model.productId.productType == ProductType.CREDIT
    ) {
        // A null use-case result skips the callback and leaves the map untouched.
        coolingOffPeriodUseCase(model.productId.contractId)?.isSuccess { data ->
            result[model.productId.contractId] = data
        }
    }
}
