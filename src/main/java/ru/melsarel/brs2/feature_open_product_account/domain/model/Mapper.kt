/*
 * Converts REST account DTOs into this feature's domain models through internal extension
 * functions. Current-account info delegates its agreement info, which maps each condition DTO with
 * null name or URL turned into an empty string. It then drops conditions whose name or URL is
 * empty and sorts the rest by order. For example, conditions with order 2 (name and URL set) and
 * order 1 (null name) yield only the order-2 entry. Saving-account mapping converts the rate list
 * and builds a balance. The create responses carry over their IDs unchanged.
 */
package ru.melsarel.brs2.feature_open_product_account.domain.model

import ru.melsarel.brs2.rest_api.model.accounts.AccountDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountAgreementInfoDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountConditionDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountCreateDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountInfoDTO
import ru.melsarel.brs2.rest_api.model.accounts.RateDTO
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountCreateDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Текущий счет. Маппирование доменной модели из ДТО.
 */
internal fun CurrentAccountInfoDTO.toData() = CurrentAccountModel(
    labelText = labelText,
    currency = CurrencyIsoCode.codeOf(currency),
    changeAvailable = changeAvailable,
    changeText = changeText,
    agreementInfo = agreementInfo.toData(),
    image = image.toData()
)

/**
 * Накопительный счет. Маппирование доменной модели из ДТО.
 */
internal fun AccountDTO.toModel(): SavingAccountModel {
    // Rates keep the DTO's list order, and each field is copied as is; the maximum comes from the
    // DTO field maxAmounValue.
    val mappedRates = rates.map { rate: RateDTO ->
        RateModel(
            minAmountValue = rate.minAmountValue,
            maxAmountValue = rate.maxAmounValue,
            rateValue = rate.rateValue
        )
    }
    // Both amount and initialAmount come from the DTO's initialAmount. Amount also pairs it with
    // the currency resolved through CurrencyIsoCode.codeOf, so it carries its currency.
    return SavingAccountModel(
        name = labelText,
        image = image.toData(),
        accountType = accountType,
        amount = ProductBalance(initialAmount, CurrencyIsoCode.codeOf(currency)),
        initialAmount = initialAmount,
        additionalPaymentsText = additionalPaymentsText,
        fullWithdrawalText = fullWithdrawalText,
        partialWithdrawalText = partialWithdrawalText,
        accountTermsUrl = accountTermsUrl,
        rates = mappedRates
    )
}

/**
 * Текущий счет. Маппирование доменной модели из ДТО.
 */
internal fun CurrentAccountAgreementInfoDTO.toData() = CurrentAccountAgreementInfo(
    optionText = optionText,
    optionPosition = optionPosition,
    conditions = conditions.map { condition -> condition.toData() }
        .filter { it.conditionUrl.isNotEmpty() && it.name.isNotEmpty() }
        .sortedBy { it.order }
)

/**
 * Текущий счет. Маппирование доменной модели из ДТО.
 */
internal fun CurrentAccountConditionDTO.toData() = CurrentAccountCondition(
    order = order,
    name = name ?: "",
    conditionUrl = conditionUrl ?: ""
)

/**
 * Текущий счет. Маппирование доменной модели из ДТО.
 */
internal fun CurrentAccountCreateDTO.toData() = CurrentAccountCreateModel(
    actionId = actionId,
    documentId = documentId
)

/**
 * Накопительный счет. Маппинг доменной модели из ДТО.
 */
internal fun SavingAccountCreateDTO.toData() = SavingAccountCreateModel(
    actionId = actionId
)
