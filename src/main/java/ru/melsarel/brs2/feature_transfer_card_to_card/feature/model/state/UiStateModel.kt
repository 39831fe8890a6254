/*
 * Holds the whole screen state for a card-to-card transfer and works out from it whether the
 * transfer can be submitted. The amount is checked in a fixed priority order, and only one error
 * comes out of it. The button state combines that error with checks on the chosen source and
 * target products and, for an external source card, on offer acceptance. Every field is a val, so
 * a change needs a new instance, and the derived properties are recomputed on every read.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.OfertUiModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_transfer_card_to_card.R
import ru.melsarel.brs2.utils.cardNumberReadyForValidation
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel
import ru.melsarel.brs2.utils.help_data.TextData

data class UiStateModel(
    val sourceProductList: List<ProductModel>? = null,
    val selectedSourceProduct: ProductModel? = null,
    val targetProductList: List<ProductModel>? = null,
    val selectedTargetProduct: ProductModel? = null,
    val amount: ProductBalance = ProductBalance.ZERO,
    val fee: ProductBalance? = null,
    val feeText: TextData? = null,
    val feeHint: TextData? = null,
    val balanceCheck: TextData? = null,
    val tariff: TariffModel? = null,
    val feeLoading: Boolean = false,
    val minAmount: ProductBalance? = null,
    val maxAmount: ProductBalance? = null,
    val userDayLimit: UserDayLimitModel? = null,
    val conversionRate: ConversionRate? = null,
    val preFilledAmountsList: List<AmountLineUIModel> = emptyList(),
    val isLoading: Boolean = false,
    val sourceInitValue: InitValue<ProductId>? = null,
    val targetInitValue: InitValue<ProductId>? = null,
    val targetCardInitValue: InitValue<ForeignCardModel>? = null,
    val amountInitValue: InitValue<ProductBalance>? = null,
    val targetTypeInitValue: InitValue<TargetType>? = null,
    val templateDetail: TemplateDetail? = null,
    val isAbroadTransfer: Boolean = false,
    val ofert: OfertUiModel = OfertUiModel(),
    val isRegularTransfer: Boolean = false,
) {

    /**
     * An external source card counts as complete only when its cvc has exactly three characters.
     * No selection fails, and any other source type passes.
     */
    private val isCorrectSourceProduct
        get() = with(selectedSourceProduct) {
            when (this) {
                is ProductModel.SourceExternalCard -> cvc.length == 3
                null -> false
                else -> true
            }
        }

    /**
     * An external target card must pass cardNumberReadyForValidation. A missing target fails, and
     * any other target type passes.
     */
    private val isCorrectTargetProduct
        get() = with(selectedTargetProduct) {
            when (this) {
                is ProductModel.TargetExternalCard -> cardNumber.cardNumberReadyForValidation()

                null -> false
                else -> true
            }
        }


    /**
     * Offer acceptance is required only for an external source card. With no source selected this
     * returns true and leaves the missing source to isCorrectSourceProduct.
     */
    private val isExternalCardAndOfertAgree
        get() = with(selectedSourceProduct) {
            when (this) {
                is ProductModel.SourceExternalCard -> ofert.toggleChecked
                null -> true
                else -> true
            }
        }

    /**
     * The nonzero-amount check is separate because errorText returns null for a zero amount.
     */
    val isTransferButtonEnabled
        get() = errorText == null
                && amount.amount != 0.0
                && isCorrectTargetProduct
                && isCorrectSourceProduct
                && isExternalCardAndOfertAgree


    /**
     * Branches are tried top to bottom and only the first match is reported. A balanceCheck
     * message beats everything, a zero amount then gives no error, and the day limit comes before
     * max, min and the conversion check.
     */
    val errorText
        get(): AmountError? = when {
            balanceCheck != null -> AmountError.BalanceCheck(balanceCheck)
            amount.amount == 0.0 -> null
            // Example: with remainingLimit 5000 and amount 6000, this gives MaxError(5000) in the
            // amount's currency and no maxAmount check runs.
            userDayLimit != null && amount.amount > userDayLimit.remainingLimit -> {
                AmountError.MaxError(
                    ProductBalance(
                        userDayLimit.remainingLimit,
                        amount.currency,
                    ),
                )
            }

            maxAmount != null && amount.amount > maxAmount.amount -> AmountError.MaxError(
                ProductBalance(maxAmount.amount, amount.currency),
            )

            // Limits are rebuilt with the entered amount's currency, so the reported value always
            // uses that currency.
            minAmount != null && amount.amount < minAmount.amount -> AmountError.MinError(
                ProductBalance(minAmount.amount, amount.currency),
            )

            // When the conversion rate's source value is greater than the selected source
            // product's balance, the amount is reported as not enough money.
            conversionRate?.source != null
                    && selectedSourceProduct?.productBalance != null
                    && conversionRate.source > (selectedSourceProduct.productBalance ?: conversionRate.source) -> {
                AmountError.BalanceCheck(
                    R.string.not_enough_money.toTextData(),
                )
            }

            else -> null
        }
}
