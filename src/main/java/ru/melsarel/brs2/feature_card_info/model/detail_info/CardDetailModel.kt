/*
 * Holds the full detail state of one card (balances, grace-period, credit, tariff, status and
 * availability flags) as a single immutable value that Android can pass between components,
 * because it implements Parcelable. The model does no computation of its own and only carries
 * data.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperBalanceModel
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperValueStringModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition

/**
 * Parcelize generates the parcel writing and reading from the primary constructor's properties, in
 * declaration order, so every property type here must be one Parcelize can write; adding a field
 * of another type stops the build. Only cardAccountBalanceDetailList (empty list), isDigital,
 * isTechnical and isEnabledViewReceipts (false), and bonusPoints (null) have defaults, so callers
 * may omit just these. Every other property must be passed. Nullable fields such as conditions or
 * monthLimitBalances keep null distinct from an empty list.
 */
@Parcelize
data class CardDetailModel constructor(
    val productId: ProductId,
    val label: String,
    val cardNumber: String,
    val currency: CurrencyIsoCode,
    val cardType: CardType?,
    val cardAccountBalanceDetailList: List<CardAccountBalanceDetailModel> = emptyList(),
    val isAdditionalCard: Boolean,
    val isAvailableLock: Boolean,
    val status: StatusProduct,
    val contractSignDate: String,
    val isDigital: Boolean = false,
    val isTechnical: Boolean = false,
    val isEnabledViewReceipts: Boolean = false,
    val image: ImageModel,
    val expiryDate: String?,
    val expiryHint: String?,
    val paymentSystem: PaymentSystem,
    val tariffPlan: String,
    val tariffPlanURL: String,
    val totalDebtAmount: FieldWrapperBalanceModel,
    val minPaymentAmount: FieldWrapperBalanceModel,
    val payUpTo: FieldWrapperValueStringModel,
    val gracePeriodAmount: FieldWrapperBalanceModel,
    val gracePeriodDate: String?,
    val graceText: String?,
    val graceTextMobile: String?,
    val bonusPoints: FieldWrapperBalanceModel? = null,
    val isMultiCurrency: Boolean?,
    val creditLimit: FieldWrapperBalanceModel?,
    val creditFounds: FieldWrapperBalanceModel?,
    val isDboSign: Boolean?,
    val isPepDocumentExists: Boolean?,
    val changePinCodeAvailable: Boolean,
    val installmentAvailable: Boolean,
    val referencesExist: Boolean, //наличие справок
    val isReissueAvailable: Boolean, //true если доступен перевыпуск
    val isCreditVacation: Boolean?,
    val isCreditHolidaysAvailable: Boolean?,
    val creditHolidaysPeriod: String?,
    val gradeCode: String?,
    val gradeName: String?,
    val productName: String?,
    val cardProductId: Int?,
    val isOwner: Boolean,
    val isArrested: Boolean,
    val conditions: List<Condition>?,
    val isRequisitesViewEnabled: Boolean,
    val gracePeriodDateHintText: String?,
    val gracePeriodAmountHintText: String?,
    val isPlatinum100Plus: Boolean,
    val platinum100PlusGraceFieldTitle: String?,
    val monthLimitBalances: List<FieldWrapperBalanceModel>?,
    val isRefinanceAvailable : Boolean
) : Parcelable
