/*
 * Gathers the data for one credit order into a single value made of read-only properties with no
 * logic of its own: rate, amount, terms, conditions, texts, steps, insurance options and related
 * identifiers.
 */
package ru.melsarel.brs2.feature_cash_credit.model

import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.data.CreditBenefitModel
import ru.melsarel.brs2.utils.general_models.data.CreditCheckoutAmount
import ru.melsarel.brs2.utils.general_models.data.CreditOrderStepModel
import ru.melsarel.brs2.utils.general_models.data.CreditProductApplicationCoolingOffPeriodInfoModel
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Being a data class, equals, hashCode, toString, copy and component1 to component34 are generated
 * from all 34 constructor properties, so two instances are equal only when every property is
 * equal. Lists are compared element by element through their own equals. copy(term = 12) replaces
 * one field and keeps the rest. Nullable properties such as rate, term, email and account may be
 * absent. Non-null ones such as amount, inn, benefits and steps must always be passed, though the
 * lists may be empty.
 */
data class CreditOrderMetaModel(
    val image: ImageModel,
    val rate: Float?,
    val amount: CreditCheckoutAmount,
    val terms: List<TermModel>,
    val term: Int?,
    val passportStatus: PassportStatus,
    val email: String?,
    val account: ProductForOperation?,
    val isPreApproved: Boolean?,
    val suggestionLimit: Int?,
    val shortName: TextData?,
    val marketingName: TextData?,
    val blankId: Long?,
    val cardTypeId: Long?,
    val additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel,
    val mainConditions: List<CardConditionModel>,
    val additionalConditions: List<CardConditionModel>,
    val agreeCheckBoxText: TextData,
    val recommend: TextData?,
    val officialHints: List<TextData>?,
    val secondBlankId: Long?,
    val additionalServiceHints: List<TextData>,
    val advantages: List<TextData>?,
    val pawnRealtyRequirements: List<TextData>,
    val benefits: List<CreditBenefitModel>,
    val steps: List<CreditOrderStepModel>,
    val creditProductName: TextData,
    val creditApplicationPrompt: TextData,
    val insuranceList: List<CreditInsuranceTypeModel>,
    val inn: String,
    val creditApplicationCoolingOffPeriodInfo: CreditProductApplicationCoolingOffPeriodInfoModel?,
    val bkiCondition: DisclaimerConditionItemModel?,
    val creditMonthlyPaymentLabel: String?,
    val creditMonthlyPaymentHint: String?,
)
