/*
 * Turns deposit REST DTOs into domain models for opening a deposit. The offer detail DTO maps
 * field by field into DepositOfferDetailModel, with banner data flattened and rate periods copied
 * by a private helper. The offer info DTO becomes DepositInfoModel. Its amount is converted once,
 * then used both as the model amount and in a list of label/value rows built from string resources
 * and DTO text. Linked conditions are filtered and ordered.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail

import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferDetailDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.RatePeriodDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Banner supplies productId, name, image and background colour. ratePeriods stays null rather than
 * empty when the DTO has none. Each term goes through toInt() and back to text, so the screen gets
 * whole-number strings.
 */
fun DepositOfferDetailDTO.toData(): DepositOfferDetailModel{
    return DepositOfferDetailModel(
        productId = this.banner.productId,
        depositAmount = this.depositAmount.toData(),
        depositMinAmount = this.availableCurrenciesAndLimits.rub.minDepositAmount.toDataNew(),
        endPaymentAmount = this.endPaymentAmount?.toData(),
        paymentAmount = this.paymentAmount?.toData(),
        depositTerm = this.depositTerm,
        availableTerms = this.availableTerms.map { it.toInt().toString() },
        isCapitalizeAvailable = this.isCapitalizeAvailable,
        isCapitalizeEnabled = this.isCapitalizeEnabled,
        name = this.banner.name,
        image = this.banner.image.toData(),
        backgroundColor = this.banner.image.backgroundColor,
        rate = this.rate,
        baseRate = this.baseRate,
        newRate = this.newRate,
        newRatePromt = this.newRatePromt,
        capitalizeMonthlyPromt = this.capitalizeMonthlyPromt,
        ratePeriods = this.ratePeriods?.map { it.toRatePeriod() },
        description = this.description
    )
}

/**
 * Copies minDay, maxDay and rate one to one, keeping the DTO order.
 */
private fun RatePeriodDTO.toRatePeriod():RatePeriod {
    return RatePeriod(
        minDay = this.minDay,
        maxDay = this.maxDay,
        rate = this.rate
    )
}

fun DepositOfferInfoDTO.toData(): DepositInfoModel {
    // Converted once so the model amount and the minimum-amount row show the same value.
    val depositAmount = this.depositAmount.toData()
    return DepositInfoModel(
        depositAmount = depositAmount,
        additionalConditions = this.combineAdditionalConditions(amount = depositAmount),
        // only conditions that have both a link and a title, in their display order
        conditions = this.conditions.map { it.toData() }
            .filter { it.conditionUrl.isNotEmpty() && it.name.isNotEmpty() }
            .sortedBy { it.order },
        productTemplateValueId = this.productTemplateValueId
    )
}

/**
 * Rows come out in a fixed order: period, partial withdrawal, prolongation, replenish, optional
 * minimum amount, early-withdraw rate. So there are five rows, or six when partial withdrawal is
 * available.
 */
fun DepositOfferInfoDTO.combineAdditionalConditions(amount: ProductBalance): List<ConditionModel> {
    return buildList {
        add(ConditionModel(TextData.set(R.string.deposit_offer_info_period), TextData.set(depositPeriod)))
        add(ConditionModel(TextData.set(R.string.deposit_offer_info_auto_partial_withdrawal), TextData.set(partialWithdrawalText)))
        add(ConditionModel(TextData.set(R.string.deposit_offer_info_auto_prolongation), TextData.set(autoProlongText)))
        add(ConditionModel(TextData.set(R.string.deposit_offer_info_replenish), TextData.set(replenishDescription)))

        // Shows the passed amount, formatted by toMoneyStringAutoInt, only when partial withdrawal
        // is available.
        if (isPartialWithdrawalAvailable) add(
            ConditionModel(
                TextData.set(R.string.deposit_offer_info_min_amount), TextData.set(
                    amount.toMoneyStringAutoInt()
                )
            )
        )
        // Always last; the rate's text fills the percentage string resource.
        add(
            ConditionModel(
                TextData.set(R.string.deposit_offer_info_auto_early_withdraw_rate),
                TextData.set(R.string.percentage, listOf(earlyWithdrawRate.toString()))
            )
        )
    }
}
