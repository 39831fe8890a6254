/*
 * Converts account detail transfer objects from the REST layer into domain models. For some
 * nullable fields it substitutes defaults, so the domain side gets a non-null flag and list. Other
 * fields are passed through unchanged.
 */
package ru.melsarel.brs2.feature_account_detail.domain.model

import ru.melsarel.brs2.rest_api.model.accounts.AccountDetailDTO
import ru.melsarel.brs2.rest_api.model.accounts.ConditionWithNullableNameDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentRatePromotionInfoDTO
import ru.melsarel.brs2.rest_api.model.accounts.PromoProductDTO
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition

/**
 * Conditions without a docName are dropped before mapping, and a null condition list becomes
 * empty. A null isArrested becomes false. Promotion info stays null when absent.
 */
fun AccountDetailDTO.toData() = AccountDetail(
    productId = productId.toData(),
    labelText = labelText,
    isRequisitesViewEnabled = isRequisitesViewEnabled,
    referencesExist = referencesExist,
    conditions = conditions
        ?.filter { it.docName.isNotNull() }
        ?.map { it.toData() }
        ?: emptyList(),
    contractNumber = contractNumber,
    contractDate = contractDate,
    currentRate = currentRate,
    currentRateHint = currentRateHint,
    isArrested = isArrested ?: false,
    currentRatePromotionInfo = currentRatePromotionInfo?.toData()
)

/**
 * Both dates go through convertDateFormat3 only when present. A null promoProducts list stays null
 * rather than becoming empty, unlike conditions above.
 */
fun CurrentRatePromotionInfoDTO.toData() = CurrentRatePromotionInfo(
    name = this.name,
    promptName = promptName,
    currentTurnover = currentTurnover?.toData(),
    maxTurnover = maxTurnover?.toData(),
    dateBegin = dateBegin?.convertDateFormat3(),
    dateEnd = dateEnd?.convertDateFormat3(),
    extendedPrompt = extendedPrompt,
    promoProducts = promoProducts?.map { it.toData() }
)

/**
 * A null link falls back to an empty string and a null priority to -1.
 */
private fun ConditionWithNullableNameDTO.toData(): Condition = Condition(docName.orEmpty(), docLink.orEmpty(), docPriority ?: -1)

private fun PromoProductDTO.toData() = PromoProduct(
    label = label,
    image = image?.toData(),
    productNumber = this.productNumber,
    productId = productId?.toData(),
)
