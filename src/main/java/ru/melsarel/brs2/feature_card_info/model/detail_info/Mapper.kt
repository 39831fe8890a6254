/*
 * Converts card-related REST DTOs into this feature's display models, and converts one suggestion
 * into a database banner row. Each function is an extension that builds its target in a single
 * positional constructor call. Nested fields are handed to other toData or toDataNew mappers, so
 * the argument order must match each model's constructor. Several absent strings become empty
 * strings, several absent flags become false, and absent turnover figures become
 * ProductBalance.NaN. Raw date strings are reformatted into display text here rather than in the
 * UI.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO
import ru.melsarel.brs2.feature_product_detail.data.model.toData
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementMonthDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CardAccountBalanceDetailDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CardDetailAdditionalDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ContractRateDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CreditCardDetailDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCreditCardTurnover
import ru.melsarel.brs2.rest_api.model.product.detail_info.ServiceChargeDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.response.VirtualCardDetailsDTO
import ru.melsarel.brs2.utils.convertDateFormat
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.toUIFormatWithNameMonth
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.CardStatus
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperBalanceModel
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperValueStringModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel

/**
 * Only the suggestion's id is carried over; every other suggestion field is dropped in the stored
 * banner row.
 */
fun SuggestionModel.toDBO(): NBASecondZoneBannerDBO {
    return NBASecondZoneBannerDBO(id)
}

/**
 * Null activation, contract-sign and next-statement dates become empty strings. The year fee, the
 * current balance rate and the service charge stay null when absent. Both credit rates pass
 * through unconverted.
 */
fun CardDetailAdditionalDTO.toData(): CardDetailAdditionalModel {
    return CardDetailAdditionalModel(
        productId.toData(),
        yearFee?.toData(),
        creditInterestRate,
        creditCashInterestRate,
        currentBalanceInterestRate?.toData(),
        activationDate ?: "",
        contractNumber,
        contractSignDate ?: "",
        nextStatementDate ?: "",
        isOwner,
        referencesExist,
        serviceCharge?.toData()
    )
}

/**
 * The text always goes through toTextDataFromNull, which fits the model's non-null text field;
 * only the next fee date may end up null.
 */
fun ServiceChargeDTO.toData(): ServiceChargeModel {
    return ServiceChargeModel(
        text.toTextDataFromNull(),
        annualFeeNextDate.let {
            // A yyyy-MM value is rewritten as a standalone month name plus year, and its first
            // letter is upper-cased because standalone month names can be lower-case in some
            // locales; a null date keeps the whole chain null.
            it?.convertDateFormat("yyyy-MM", "LLLL yyyy")
                ?.replaceFirstChar { chr -> chr.titlecase() }
                ?.toTextData()
        }
    )

}

/**
 * expiryDate is passed twice, once defaulted to an empty string and once as is. A missing balance
 * detail list becomes an empty list, and a missing payUpTo becomes a wrapper with null value and
 * false flag. Null isRequisitesViewEnabled, isPlatinum100Plus and isRefinanceAvailable default to
 * false.
 */
fun CreditCardDetailDTO.toData(): CardDetailModel {
    return CardDetailModel(
        productId.toData(),
        label,
        cardNumber,
        CurrencyIsoCode.codeOf(currency),
        CardType.containsOf(cardType),
        cardAccountBalanceDetailList?.map { it.toData() } ?: listOf(),
        isAdditionalCard,
        isAvailableLock,
        StatusProduct.statusOf(status),
        contractSignDate ?: "",
        isDigital,
        isTechnical,
        isEnabledViewReceipts,
        image.toData(),
        expiryDate ?: "",
        expiryDate,
        PaymentSystem.nameOf(paymentSystem),
        tariffPlan,
        tariffPlanURL,
        totalDebtAmount.toData(),
        minPaymentAmount.toData(),
        payUpTo?.toData() ?: FieldWrapperValueStringModel(null, false),
        gracePeriodAmount.toData(),
        gracePeriodDate,
        graceText,
        graceTextMobile,
        bonusPoints?.toData(),
        isMultiCurrency,
        creditLimit?.toData(),
        creditFounds?.toData(),
        isDboSign,
        isPepDocumentExists,
        changePinCodeAvailable,
        installmentAvailable,
        referencesExist,
        isReissueAvailable,
        isCreditVacation,
        isCreditHolidaysAvailable,
        creditHolidaysPeriod,
        gradeCode,
        gradeName,
        productName,
        cardProductId,
        isOwner,
        isArrested,
        conditions?.map { it.toData() } as java.util.ArrayList<Condition>?,
        isRequisitesViewEnabled ?: false,
        gracePeriodDateHintText,
        gracePeriodAmountHintText,
        isPlatinum100Plus ?: false,
        platinum100PlusGraceFieldTitle,
        monthLimitBalances?.map { it.toData() } as java.util.ArrayList<FieldWrapperBalanceModel>?,
        isRefinanceAvailable ?: false
    )
}

/**
 * Copies both numeric rates and their display texts in constructor order.
 */
fun ContractRateDTO.toData(): ContractRateModel {
    return ContractRateModel(
        creditInterestRate,
        creditCashInterestRate,
        creditInterestRateText,
        creditCashInterestRateText
    )
}

/**
 * Converts the initial, available and blocked amounts with the shared balance mapper, in that
 * order.
 */
fun CardAccountBalanceDetailDTO.toData(): CardAccountBalanceDetailModel {
    return CardAccountBalanceDetailModel(
        initialAmount.toData(),
        availableAmount.toData(),
        blockedAmount.toData()
    )
}

/**
 * Amounts here use toDataNew and stay null when absent. A null payment system is looked up by an
 * empty name, while the account type and status go through their enum lookups.
 */
fun VirtualCardDetailsDTO.toData(): VirtualCardDetailsModel {
    return VirtualCardDetailsModel(
        cardId,
        labelText,
        PaymentSystem.nameOf(paymentSystem ?: ""),
        currentDate,
        initialAmount?.toDataNew(),
        availableAmount?.toDataNew(),
        blockedAmount?.toDataNew(),
        cardNumber,
        expiryDate,
        ProductType.getOf(accountType),
        CardStatus.statusOf(status),
        image.toData(),
        isArrested,
        isRenameEnabled

    )
}

/**
 * Begin and end dates change from yyyy-MM-dd to dd.MM.yyyy and still pass through
 * toTextDataFromNull when absent. A missing turnover or discount turnover becomes
 * ProductBalance.NaN.
 */
fun ResponseCreditCardTurnover.toData(): CreditCardTurnoverModel {
    return CreditCardTurnoverModel(
        dateBegin?.convertDateFormat("yyyy-MM-dd", "dd.MM.yyyy").toTextDataFromNull(),
        dateEnd?.convertDateFormat("yyyy-MM-dd", "dd.MM.yyyy").toTextDataFromNull(),
        turnover?.toData() ?: ProductBalance.NaN,
        turnoverToDiscount?.toData() ?: ProductBalance.NaN
    )
}

/**
 * The third argument keeps only the digits before the first non-digit, so a raw value starting
 * "12." gives "12", and a value that does not start with a digit gives an empty string.
 */
fun CardStatementMonthDTO.toData(): CardStatementMonthModel {
    // Month name: formatted date cut after its last digit; day: leading digits of the raw date
    return CardStatementMonthModel(
        calendarDisplayDate.toCalendar().toUIFormatWithNameMonth(false)
            .dropLastWhile { !it.isDigit() }.trim(),
        statementNumber, calendarDisplayDate.takeWhile { it.isDigit() }
    )
}
