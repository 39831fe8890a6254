/*
 * Immutable screen state for a transfer between two products, holding the source and target
 * selections, the entered amount, preset amount lines, an optional template and a regular-transfer
 * flag. The derived properties are recomputed from these fields on every read, so changing the
 * state means building a new copy.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import u.melsarel.brs2.feature_trasfer_between_accounts.R

data class ViewState(
    val source: ProductSourceState = ProductSourceState(),
    val target: ProductSourceState = ProductSourceState(),
    val transferAmount: TransferAmountModel = TransferAmountModel(),
    val preFilledAmountsList: List<AmountLineUIModel> = listOf(),
    val templateDetail: TemplateDetail? = null,
    val isRegularTransfer: Boolean = false,
) {

    val convertTitle: TextData
        get() {
            val sourceCurrencyCode = source.product?.productBalance?.currency
            // The amount's currency is compared with the source balance currency. With no source
            // selected, the left side is null, so this picks the debit text unless the amount
            // currency is null too.
            val debitText = if (sourceCurrencyCode != transferAmount.amount.currency) {
                R.string.will_be_debited
            } else {
                R.string.amount_for_result
            }

            return debitText.toTextData()
        }

    val currencies: List<CurrencyIsoCode>
        get() {
            // Both codes are checked for null first, so the UNKNOWN fallbacks below are never
            // reached. The result is either [source, target] or empty.
            return if (source.product?.currencyIsoCode != null && target.product?.currencyIsoCode != null) {
                listOf(
                    source.product.currencyIsoCode ?: CurrencyIsoCode.UNKNOWN(""),
                    target.product.currencyIsoCode ?: CurrencyIsoCode.UNKNOWN(""),
                )
            } else {
                listOf()
            }
        }

    /**
     * Switching needs both products, a source that is not a bonus account, and two different
     * currencies. For example, RUB to RUB gives false.
     */
    val isChangeCurrencyEnable: Boolean
        get() = source.product != null &&
                target.product != null &&
                source.product.productId.productType != ProductType.BONUS_ACCOUNT &&
                source.product.currencyIsoCode != target.product.currencyIsoCode
}
