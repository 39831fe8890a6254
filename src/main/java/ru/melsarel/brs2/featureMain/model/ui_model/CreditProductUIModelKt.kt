/*
 * Converts a card product model into a credit UI row and builds the caption shown under it from
 * the next credit payment. toUiCreditData fills the row and calls toCaption when debt data exists.
 * It then switches the money loading indicator on or off, depending on whether that debt data has
 * arrived.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The id comes from cardId, else contractId, else the last four digits of the product number; for
 * example, "4276 1234 5678 9012" gives 9012.
 */
fun CardProductModel.toUiCreditData(isHideMoney: Boolean = false) =
    CreditProductUIModel(
        id = (this.productId.cardId ?: this.productId.contractId
        ?: (this.productNumber.filter { it.isDigit() }
            .takeLast(4).toLong())).toLong(),
        image = this.image.toImageData(),
        isTransparentImage = this.cardBalance?.statusValueOf() != null,
        title = this.label.toTextData(),
        debt = this.creditDebt?.debtSum,
        caption = this.creditDebt?.toCaption() ?: TextData.empty,
        isHideMoney = isHideMoney,
        isRedSticker = this.isArrested,
        isArrested = this.isArrested,
        coolingOffPeriodStatus = this.coolingOffPeriodModel?.coolingOffPeriodType?.let {
            // A cooling-off period type, when present, becomes a status titled with that type.
            StatusProductUI(
                title = it
            )
        }
    ).apply {
        // A missing creditDebt means the debt has not loaded yet, so the row shows loading instead
        // of an amount.
        if(this@toUiCreditData.creditDebt == null) {
            showLoadingMoney()
        } else {
            hideLoadingMoney()
        }
    }

fun CreditDebtModel.toCaption(): TextData {
    // Without a payment day there is nothing to show, so the caption stays empty.
    if (this.creditPaymentDayAmount.paymentDay == null) return TextData.empty
    //если сумма платежа 0, то выводить сообщение "Платеж оплачен (дата)",
    //если нет, то сумма платежа (дата)
    return if (this.creditPaymentDayAmount.repaymentAmount.amount == 0.00)
        TextData.set(
            R.string.actions_status_paid_with_date,
            this.creditPaymentDayAmount.paymentDay?.convertToDateDMY() ?: ""
        )
    else TextData.set(
        R.string.amount_payment_by_date,
        listOf(
            this.creditPaymentDayAmount.repaymentAmount.toMoneyStringAutoInt(),
            this.creditPaymentDayAmount.paymentDay?.convertToDateDMY() ?: ""
        )
    )
}
