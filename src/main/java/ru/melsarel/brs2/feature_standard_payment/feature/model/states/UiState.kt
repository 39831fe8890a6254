/*
 * Immutable state for a standard payment screen: the form, its elements, the source products, the
 * amount with fee, limits and errors, and loading flags. Changes are made by copying the data
 * class. The members below only read these fields. getAmountErrorText picks a single amount error,
 * and isCreateTransferButtonEnabled combines it with isLoading, the source choice and the form
 * check.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.model.states

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.InitPaymentData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * @param isDeletingTemplate   - Флаг начала загрузки удаления шаблона
 * @param feeAmount            - Сумма комиссии
 * @param balanceCheck         - Ошибка баланса. При наличии выключить кнопку оплатить и вывести ошибку
 * @param amountError          - Ошибка суммы. При наличии выключить кнопку оплатить и вывести ошибку
 * @param feeLoading           - Загрузка комиссии платежа
 * @param commissionText       - Текст комиссии
 * @param creatingTransferLoading - Загрузка создания перевода
 * @param minAmount            - мин сумма оплаты
 * @param maxAmount            - макс сумма оплаты
 * @param remainingLimit       - доступный дневной лимит
 */
data class UiState(
    val toolbarTitle: TextData = TextData.empty,
    val initPaymentData: InitPaymentData? = null,
    val formModel: FormModel? = null,
    val formElements: List<FormElementModel> = emptyList(),
    val globalError: EventData<GlobalError>? = null,

    val sources: List<ProductModel.Product>? = null,
    val selectedSource: ProductModel.Product? = null,

    val amount: ProductBalance = ProductBalance.ZERO,
    val balanceCheck: TextData? = null,
    val feeLoading: Boolean = false,
    val feeAmount: ProductBalance? = ProductBalance.ZERO,
    val commissionText: TextData? = null,
    val amountError: TextData? = null,

    val minAmount: Double? = null,
    val maxAmount: Double? = null,

    val remainingLimit: Double? = null,

    val creatingTransferLoading: Boolean = false,
    val isDeletingTemplate: Boolean = false,

    val tariff: TariffModel? = null,
    val preFilledAmountsList: List<AmountLineUIModel> = emptyList(),

    val isRegularPayment: Boolean = false
) {

    /**
     * Returns true only if every element has isCorrectValue and every required element has a
     * non-empty value. An empty formElements list gives true.
     */
    fun checkForCorrectFormElements(): Boolean {
        var isCorrectFormElements = true
        for (formElement in formElements) {
            // The result is carried forward with &&, so once one element fails, the result stays
            // false for the rest of the loop.
            isCorrectFormElements = isCorrectFormElements && formElement.isCorrectValue
            if (formElement.required) {
                isCorrectFormElements = isCorrectFormElements && formElement.value.isNotEmpty()
            }
        }
        return isCorrectFormElements
    }

    fun constructPaymentModel() =
        StandartPaymentModel(
            initPaymentData,
            formElements,
            sources,
            selectedSource,
        )

    /**
     * Picks one error in priority order: the explicit amountError, then balanceCheck, then the
     * daily limit, then the minimum, then the maximum. Returns null while the fee is loading. For
     * example, amount 900 plus fee 150 against remainingLimit 1000 gives 1050 > 1000, so the
     * day-limit text is returned.
     */
    fun getAmountErrorText(): AmountError? {
        if (feeLoading) return null
        return when {
            (amountError != null) -> AmountError.Text(amountError)
            (balanceCheck != null) -> AmountError.Text(balanceCheck)
            (feeAmount != null && remainingLimit != null && feeAmount.amount + amount.amount > remainingLimit) -> AmountError.Text(TextData.set(ru.melsarel.brs2.feature_standard_payment.R.string.day_limit_error_short))

            (minAmount != null && amount.amount < minAmount && amount.amount != ProductBalance.ZERO.amount) -> {
                // The minimum check is skipped when the amount equals ProductBalance.ZERO's
                // amount, so an empty amount shows no minimum error. Without a selected source the
                // currency falls back to RUB.
                AmountError.Min(
                    ProductBalance(
                        minAmount,
                        selectedSource?.currencyIsoCode ?: CurrencyIsoCode.RUB
                    )
                )
            }

            (maxAmount != null && amount.amount > maxAmount) -> AmountError.Max(
                ProductBalance(
                    maxAmount,
                    selectedSource?.currencyIsoCode ?: CurrencyIsoCode.RUB
                )
            )

            else -> null
        }
    }

    /**
     * Returns a pair only when both bounds are known. If either bound is null, the result is null.
     */
    fun getMinMax(): Pair<Double, Double>? {
        if (minAmount != null && maxAmount != null) {
            return Pair(minAmount, maxAmount)
        }
        return null
    }

    /**
     * True only when the selected source is a credit card. With no source selected, it is false.
     */
    fun getShowTariff(): Boolean {
        return selectedSource?.productType == CardType.CREDIT
    }

    /**
     * Requires no loading, no amount error, a non-zero amount, a selected source, valid form
     * elements and a fee that is not loading.
     */
    val isCreateTransferButtonEnabled: Boolean
        get() = !this.isLoading &&
                this.getAmountErrorText() == null &&
                this.amount.amount != ProductBalance.ZERO.amount &&
                selectedSource != null &&
                checkForCorrectFormElements() &&
                !feeLoading &&
                amountError == null

    /**
     * && binds tighter than ||. So the screen is loading when any of sources, formModel or
     * initPaymentData is null and no globalError is set, or whenever isDeletingTemplate is set.
     * For example, null sources with a globalError is not loading.
     */
    val isLoading: Boolean
        get() = ((sources == null) || (formModel == null) || (initPaymentData == null)) &&
                globalError == null || isDeletingTemplate
}
