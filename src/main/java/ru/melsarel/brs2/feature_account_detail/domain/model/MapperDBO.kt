/*
 * Converts the account detail composite to and from its database objects, field by field, going
 * down through the detail, its rate promotion info and promo products. Only the top-level pair is
 * public; private extensions handle the nested types. Each nested object that is null stays null
 * in both directions. Each toDBO or toData call resolves by its receiver type among the imported
 * mappers.
 */
package ru.melsarel.brs2.feature_account_detail.domain.model

import ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailDBO
import ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailInfoDBO
import ru.melsarel.brs2.core_db.model.account_detail_info.CurrentRatePromotionInfoDBO
import ru.melsarel.brs2.core_db.model.account_detail_info.PromoProductDBO
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.conditions.toDBOWithNull
import ru.melsarel.brs2.utils.general_models.models.conditions.toData
import ru.melsarel.brs2.utils.general_models.models.documents.toDBO
import ru.melsarel.brs2.utils.general_models.models.documents.toData
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toDBO
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toData

/**
 * The card id is stored as accountId. It is the only value not taken from the composite.
 */
fun AccountDetailComposite.toDBO(cardId: Int) = AccountDetailInfoDBO(
    accountId = cardId,
    detail = detail.toDBO(),
    documents = documents.map { it.toDBO() },
    benefits = benefits.map { it.toDBO() }
)

/**
 * accountId is not read back, so the loaded composite carries no card id.
 */
fun AccountDetailInfoDBO.toData() = AccountDetailComposite(
    detail = detail.toData(),
    documents = documents.map { it.toData() },
    benefits = benefits.map { it.toData() }
)

private fun AccountDetail.toDBO() = AccountDetailDBO(
    productId = productId.toDBO(),
    labelText = labelText,
    isRequisitesViewEnabled = isRequisitesViewEnabled,
    referencesExist = referencesExist,
    conditions = conditions.map { it.toDBOWithNull() },
    contractNumber = contractNumber,
    contractDate = contractDate,
    currentRate = currentRate,
    currentRateHint = currentRateHint,
    isArrested = isArrested,
    currentRatePromotionInfo = currentRatePromotionInfo?.toDBO()
)

/**
 * Conditions stored as null load as an empty list. Otherwise each element goes through the
 * conditions mapper's toData.
 */
private fun AccountDetailDBO.toData() = AccountDetail(
    productId = productId.toData(),
    labelText = labelText,
    isRequisitesViewEnabled = isRequisitesViewEnabled,
    referencesExist = referencesExist,
    conditions = conditions?.map { it.toData() } ?: listOf(),
    contractNumber = contractNumber,
    contractDate = contractDate,
    currentRate = currentRate,
    currentRateHint = currentRateHint,
    isArrested = isArrested,
    currentRatePromotionInfo = currentRatePromotionInfo?.toData()
)

/**
 * Arguments are positional, so their order must match the DBO constructor. dateBegin and dateEnd
 * sit side by side, and a swap there would go unnoticed if they share a type.
 */
private fun CurrentRatePromotionInfo.toDBO() = CurrentRatePromotionInfoDBO(
    name,
    promptName,
    currentTurnover?.toDBO(),
    maxTurnover?.toDBO(),
    dateBegin,
    dateEnd,
    extendedPrompt,
    promoProducts?.map { it.toDBO() }
)

/**
 * Uses the same positional order as toDBO. A null promoProducts list stays null here rather than
 * becoming empty as conditions do.
 */
private fun CurrentRatePromotionInfoDBO.toData() = CurrentRatePromotionInfo(
    name,
    promptName,
    currentTurnover?.toData(),
    maxTurnover?.toData(),
    dateBegin,
    dateEnd,
    extendedPrompt,
    promoProducts?.map { it.toData() }
)

/**
 * Image and productId are mapped only when present; label and productNumber are copied unchanged.
 */
private fun PromoProduct.toDBO(): PromoProductDBO =
    PromoProductDBO(
        label = label,
        image = image?.toDBO(),
        productNumber = productNumber,
        productId = productId?.toDBO()
    )

/**
 * Reverses PromoProduct.toDBO and keeps the same null handling for image and productId.
 */
private fun PromoProductDBO.toData(): PromoProduct =
    PromoProduct(
        label = label,
        image = image?.toData(),
        productNumber = productNumber,
        productId = productId?.toData()
    )
