/*
 * Turns abroad fast-payment transfer models into display lists and selector items. The two
 * description builders share one row layout: receiver, recipient bank, total with fee, amount sent
 * and received, source card, exchange rate, both fees, then an optional purpose row and a closing
 * SBP logo item. The OTP list feeds the confirmation step, and the result-dialog list repeats it
 * with an extra operation date row. The three toBottomSheetData mappers put countries, banks and
 * purposes into the shared bottom-sheet selector model, each starting unchecked.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model.ui

import ru.elletix.feature_transfer_abroad_sbp.R
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadBank
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadCountry
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferConfirm
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferCreateAdditionalData
import ru.elletix.feature_transfer_abroad_sbp.feature.model.TransferPurpose
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo

/**
 * Builds the rows shown with the one-time-password step, before the transfer is confirmed.
 */
fun FastPaymentAbroadTransferCreateAdditionalData.getDescriptionForOtp(): List<OperationInfo> {
    // A mutable list is needed so that apply can append the conditional rows. Two-line values are
    // joined with a newline, such as receiver name over transfer attribute. The transfer amount
    // row chains the sent and received money texts with a slash between them.
    return mutableListOf<OperationInfo>(
        OperationInfo.Item(
            title = R.string.receiver.toTextData(),
            value = "${target.receiverName}\n${target.transferAttribute}".toTextData()
        ),
        OperationInfo.Item(
            title = R.string.bank_recipient.toTextData(),
            value = "${target.bankName}\n${target.countryName}".toTextData()
        ),
        OperationInfo.Item(
            title = R.string.amount_operation_with_fee.toTextData(),
            value = totalSenderAmount.toMoneyTextDataAutoInt()
        ),
        OperationInfo.Item(
            title = R.string.amount_transfer.toTextData(),
            value =
            amount.toMoneyTextDataAutoInt().plus("/").plus(receiverAmount.toMoneyTextDataAutoInt())
        ),
        OperationInfo.Item(
            title = R.string.transfer_source.toTextData(),
            value = "${source.caption}\n${source.maskedCardNumber}".toTextData()
        ),
        OperationInfo.Item(
            title = R.string.exchange_rate.toTextData(),
            value = exchangeRates.toTextData()
        ),
        OperationInfo.Item(
            title = R.string.translation_fee_rsb.toTextData(),
            value = fee.toMoneyTextDataAutoInt()
        ),
        OperationInfo.Item(
            title = R.string.translation_fee_corr_banks.toTextData(),
            value = memberFeeAmount.toMoneyTextDataAutoInt()
        )
    ).apply {
        // The purpose row is added only when paymentPurpose is non-null, so a transfer without a
        // purpose shows one row fewer.
        paymentPurpose?.let {
            add(
                OperationInfo.Item(
                    title = R.string.payment_purpose.toTextData(),
                    value = it.toTextData()

                )
            )
        }
        // The logo is appended after the optional purpose row, so it always ends the list.
        add(OperationInfo.ItemSbpLogo)
    }
}

/**
 * Builds the rows for the result dialog after the transfer is confirmed, following the same order
 * as getDescriptionForOtp.
 */
fun FastPaymentAbroadTransferConfirm.getDescriptionForResultDialog(): List<AddingViews> {
    // This list adds an operation date row after the transfer amount. It also renders the exchange
    // rate through toTextDataFromNull rather than toTextData, unlike the OTP list.
    return mutableListOf<AddingViews>(
        AddingViews.ItemInfoHorizontal(
            title = R.string.receiver.toTextData(),
            value = "${target.receiverName}\n${target.transferAttribute}".toTextData()
        ),
        AddingViews.ItemInfoHorizontal(
            title = R.string.bank_recipient.toTextData(),
            value = "${target.bankName}\n${target.countryName}".toTextData()
        ),
        AddingViews.ItemInfoHorizontal(
            title = R.string.amount_operation_with_fee.toTextData(),
            value = totalSenderAmount.toMoneyTextDataAutoInt()
        ),
        AddingViews.ItemInfoHorizontal(
            title = R.string.amount_transfer.toTextData(),
            value =
            amount.toMoneyTextDataAutoInt().plus("/").plus(receiverAmount.toMoneyTextDataAutoInt())
        ),
        AddingViews.ItemInfoHorizontal(
            title = R.string.date_of_operation.toTextData(),
            value = operationDate.toTextData()

        ),
        AddingViews.ItemInfoHorizontal(
            title = R.string.transfer_source.toTextData(),
            value = "${source.caption}\n${source.maskedCardNumber}".toTextData()
        ),
        AddingViews.ItemInfoHorizontal(
            title = R.string.exchange_rate.toTextData(),
            value = exchangeRates.toTextDataFromNull()
        ),
        AddingViews.ItemInfoHorizontal(
            title = R.string.translation_fee_rsb.toTextData(),
            value = fee.toMoneyTextDataAutoInt()
        ),
        AddingViews.ItemInfoHorizontal(
            title = R.string.translation_fee_corr_banks.toTextData(),
            value = memberFeeAmount.toMoneyTextDataAutoInt()
        )
    ).apply {
        // As in the OTP list, the purpose row appears only when paymentPurpose is set.
        paymentPurpose?.let {
            add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.payment_purpose.toTextData(),
                    value = it.toTextData()

                )
            )
        }
        // Added last, so the SBP logo follows the optional purpose row.
        add(AddingViews.SBPLogo)
    }
}

/**
 * The country code becomes the selector code, which identifies the picked entry when the sheet
 * returns a choice.
 */
fun FastPaymentAbroadCountry.toBottomSheetData(): BottomSheetSelectorModel.WithIcon {
    return BottomSheetSelectorModel.WithIcon(
        code = countryCode,
        title = countryName,
        isChecked = false,
        image = image
    )
}

/**
 * Banks are keyed by bankId in the selector. isChecked starts false here too.
 */
fun FastPaymentAbroadBank.toBottomSheetData(): BottomSheetSelectorModel.WithIcon {
    return BottomSheetSelectorModel.WithIcon(
        code = bankId,
        title = bankName,
        isChecked = false,
        image = image
    )
}

/**
 * The numeric id is converted to a string because the selector code is text. For example, id 7
 * becomes "7".
 */
fun TransferPurpose.toBottomSheetData(): BottomSheetSelectorModel.Base.SingleSelection {
    return BottomSheetSelectorModel.Base.SingleSelection(
        code = this.id.toString(),
        title = this.name,
        isChecked = false
    )
}
