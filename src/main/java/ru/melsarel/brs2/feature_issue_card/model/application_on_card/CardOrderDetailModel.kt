/*
 * Groups the data of one card order into a single immutable value with no logic of its own, so all
 * behavior comes from the data class: equals, hashCode, toString and copy cover every field in
 * declaration order. Most fields are nullable and readers must handle null; only contractId,
 * productName, status, statusInfo, gracePeriod, creditConditionsLink and image must be given at
 * construction.
 */
package ru.melsarel.brs2.feature_issue_card.model.application_on_card

import ru.melsarel.brs2.feature_issue_card.model.CreditCardInsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Several facts come in paired forms, such as approvedRateBuy as a Double beside
 * approvedRateBuyText and approvedRateBuyPromptText, or cardType as a String beside cardTypeCode,
 * and nothing here keeps each pair consistent, so whoever builds the model must fill both.
 * Inserting a field shifts the constructor and componentN positions, which breaks positional
 * construction and destructuring.
 */
data class CardOrderDetailModel(
    val contractId: Int,
    val productName: TextData,
    val blankDateTime: String?,
    val productId: Long?,
    val cardTypeId: Long?,
    val status: StatusProduct,
    val statusInfo: TextData,
    val cardType: String?,
    val cardTypeCode: CardType?,
    val maskedCardNumber: String?,
    val cardBIN: String?,
    val accountNumber: String?,
    val contractNumber: Long?,
    val tariffPlan: String?,
    val currency: String?,
    val maxCreditLimit: ProductBalance?,
    val approvedLimit: ProductBalance?,
    val approvedRateBuy: Double?,
    val approvedRateCash: Double?,
    val gracePeriod: TextData,
    val creditConditionsLink: String,
    val creditContractNotification: TextData?,
    val deliveryPlace: TextData?,
    val deliveryFilial: TextData?,
    val filialInfo: FilialBranch?,
    val documentId: Long?,
    val rejectText: TextData?,
    val image: ImageModel,
    val approvedRateBuyText: TextData?,
    val approvedRateCashText: TextData?,
    val approvedRateBuyPromptText: TextData?,
    val approvedRateCashPromptText: TextData?,
    val mobilePhone: String?,
    val hintOperationAlerts: String?,
    val descriptionOperationAlerts: String?,
    val isAdditionalCardPossible: Boolean?,
    val hintAdditionalCard: TextData?,
    val descriptionAdditionalCard: TextData?,
    val insurancePrograms: List<CreditCardInsuranceProgramModel>?,
    val additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel?,
    val bkiCondition: DisclaimerConditionItemModel?,
    val mainConditions: List<CardConditionModel>?,
    val additionalConditions: List<CardConditionModel>?
)
