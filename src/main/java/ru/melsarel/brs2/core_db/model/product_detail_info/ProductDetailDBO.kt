/*
 * Holds the details of one card product as a single immutable record: its identity and number,
 * balance breakdown, ownership and lock flags, expiry and payment system, tariff, debt and minimum
 * payment, grace-period amounts and hint texts, bonus points, credit limits, credit-holiday
 * options, and grade and product naming. Most amounts are kept in wrapper types rather than raw
 * numbers, and many fields are nullable where a value may be absent.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import ru.melsarel.brs2.core_db.model.generals.ConditionDBO
import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

/**
 * As a data class, its equality, hashCode and copy use every constructor property, so two records
 * with identical fields compare equal. Callers may leave out the properties that have defaults:
 * isDigital, isTechnical and isEnabledViewReceipts default to false, and bonusPoints, conditions,
 * monthLimitBalances and the hint texts default to null. isRefinanceAvailable is nullable but has
 * no default, so every caller must pass it, even as null.
 */
data class ProductDetailDBO(
    val productId: ProductIdDbo,
    val label: String,
    val cardNumber: String,
    val currency: String,
    val cardType: String,
    //Account Balance Details
    val cardAccountBalanceDetailList: List<CardAccountBalanceDetailDBO>?,
    //Customer-Information
    val isAdditionalCard: Boolean,
    val isAvailableLock: Boolean,
    val status: String,
    val contractSignDate: String?,
    val isDigital: Boolean = false,
    val isTechnical: Boolean = false,
    val isEnabledViewReceipts: Boolean = false,
    //Financial Details
    val image: ImageDBO,
    val expiryDate: String?,
    val expiryHint: String?,
    val paymentSystem: String,
    val tariffPlan: String,
    val tariffPlanURL: String,
    val totalDebtAmount: FieldWrapperBalanceDBO,
    val minPaymentAmount: FieldWrapperBalanceDBO,
    val payUpTo: FieldWrapperValueStringDBO?,
    val gracePeriodAmount: FieldWrapperBalanceDBO,
    val gracePeriodDate: String?,
    val graceText: String?,
    val graceTextMobile: String?,
    val bonusPoints: FieldWrapperBalanceDBO? = null,
    val isMultiCurrency: Boolean?,
    val creditLimit: FieldWrapperBalanceDBO?,
    val creditFounds: FieldWrapperBalanceDBO?,
    //General Info
    val isDboSign: Boolean?,
    val isPepDocumentExists: Boolean?,
    val changePinCodeAvailable: Boolean,
    val installmentAvailable: Boolean,
    val referencesExist: Boolean,
    val isReissueAvailable: Boolean,
    val isCreditVacation: Boolean?,
    val isCreditHolidaysAvailable: Boolean?,
    val creditHolidaysPeriod: String?,
    //Основные
    val gradeCode: String?,
    val gradeName: String?,
    val productName: String?,
    val cardProductId: Int?,
    val isOwner: Boolean,
    val isArrested: Boolean,
    val conditions: List<ConditionDBO>? = null,
    val isRequisitesViewEnabled: Boolean? = null,
    val gracePeriodDateHintText: String? = null,
    val gracePeriodAmountHintText: String? = null,
    val isPlatinum100Plus: Boolean? = null,
    val platinum100PlusGraceFieldTitle: String? = null,
    val monthLimitBalances: List<FieldWrapperBalanceDBO>? = null,
    val isRefinanceAvailable: Boolean?
)
