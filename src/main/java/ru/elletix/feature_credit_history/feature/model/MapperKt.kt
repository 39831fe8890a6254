/*
 * Converts between this feature's network DTOs and its domain models, in both directions. Three
 * functions map response DTOs to models, and one maps purchase params to a request object. In the
 * response mappers, missing fields get defaults: empty strings, false, or zero. A few fields stay
 * nullable and pass through as they are. The general mapper's toData is imported as toCardData so
 * it does not clash with this file's own toData functions.
 */
@file:JvmName("MapperKt")

package ru.elletix.feature_credit_history.feature.model

import ru.elletix.feature_credit_history.feature.model.other.CreateCreditHistoryPurchaseParams
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryDigestModel
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseConfirmModel
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseFormModel
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryDigestDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseFormDTO
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreateCreditHistoryPurchase
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData as toCardData

/**
 * Missing values become defaults, so a lastReportId of 0L cannot be told apart from an absent one.
 * In the same way, a scoreMaxValue of 0 cannot be told apart from an absent one. scoreResult and
 * newReportStatusInfo are copied without defaults and may stay null.
 */
internal fun CreditHistoryDigestDTO.toData() = CreditHistoryDigestModel(
    personalAgreement = this.personalAgreement ?: false,
    trafficLight = this.trafficLight ?: "",
    trafficLightCaption = this.trafficLightCaption ?: "",
    learnFreeTitle = this.learnFreeTitle ?: "",
    learnFreeButtonText = this.learnFreeButtonText ?: "",
    bkiAgreementLink = this.bkiAgreementLink ?: "",
    bkiAgreementTitle = this.bkiAgreementTitle ?: "",
    buyOfferVisible = this.buyOfferVisible ?: false,
    buyTitle = this.buyTitle ?: "",
    buyButtonText = this.buyButtonText ?: "",
    buyOfferLink = this.buyOfferLink ?: "",
    freeReportText = this.freeReportText ?: "",
    lastReportAvailable = this.lastReportAvailable ?: false,
    lastReportDate = this.lastReportDate ?: "",
    lastReportId = this.lastReportId ?: 0L,
    scoreResult = this.scoreResult,
    scoreMaxValue = this.scoreMaxValue ?: 0,
    scoreCaption = this.scoreCaption ?: "",
    newReportStatusInfo = this.newReportStatusInfo
)
/**
 * The params' fields are copied without null defaults. Only amount and productSource are
 * converted, each with the general mapper's toDTO.
 */
internal fun CreateCreditHistoryPurchaseParams.toDto() =
    RequestCreateCreditHistoryPurchase(
        isOfferAcceptance = this.isOfferAcceptance,
        destinationName = this.destinationName,
        purpose = this.purpose,
        amount = this.amount.toDTO(),
        destinationAccount = this.destinationAccount,
        inn = this.inn,
        productSource = this.productSource.toDTO()
    )

/**
 * amount stays null when the DTO has none, while the text fields fall back to empty strings.
 */
internal fun CreditHistoryPurchaseFormDTO.toData() =
    CreditHistoryPurchaseFormModel(
        destinationName = this.destinationName ?: "",
        purpose = this.purpose ?: "",
        amount = this.amount?.toCardData(),
        destinationAccount = this.destinationAccount ?: "",
        inn = this.inn ?: ""
    )

/**
 * isReportReady defaults to true when absent, unlike the booleans in the digest mapper, which
 * default to false. operationDate and message are copied without defaults. Amount and commission
 * stay null when missing.
 */
internal fun CreditHistoryPurchaseConfirmDTO.toData() =
    CreditHistoryPurchaseConfirmModel(
        operationDate = this.operationDate,
        destinationName = this.destinationName ?: "",
        sourceProductName = this.sourceProductName ?: "",
        sourceAccountNumber = this.sourceAccountNumber ?: "",
        sourceCardNumber = this.sourceCardNumber ?: "",
        destinationAccount = this.destinationAccount ?: "",
        inn = this.inn ?: "",
        purpose = this.purpose ?: "",
        amount = this.amount?.toCardData(),
        commission = this.commission?.toCardData(),
        isReportReady = this.isReportReady ?: true,
        message = this.message
    )
