/*
 * Holds the values that a screen for one product operation displays, already converted into
 * TextData and an ImageModel. The companion object provides a shared NULL placeholder instance.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Most fields are nullable because an operation may lack that detail, while isPositiveAmount is a
 * separate non-null flag kept next to amountString.
 */
data class ProductScreenModel(
    val image: ImageModel,
    val operationName: TextData,
    val operationDate: TextData?,
    val amountString: TextData,
    val isPositiveAmount: Boolean,
    val debitAmountString: TextData?,
    val hasReceipt: Boolean?,
    val sharable: Boolean?,
    val printDocumentType: PrintDocumentType?,
    val mcc: TextData,
    val currency: CurrencyIsoCode,
    val recipientBankName: TextData?,
    val recipientBankBic: TextData?,
    val recipientName: TextData?,
    val recipientAccountNumber: TextData?,
    val senderBankName: TextData?,
    val senderBankBic: TextData?,
    val senderName: TextData?,
    val senderAccountNumber: TextData?,
    val isSbp: Boolean,
    val isReportFraudAvailable: Boolean
) {
    companion object {
        /**
         * The first three TextData arguments are positional, so operationDate gets TextData.empty
         * rather than null. The recipient and sender fields likewise get empty text,
         * debitAmountString and printDocumentType stay null, and hasReceipt and sharable are false
         * rather than null.
         */
        val NULL = ProductScreenModel(
            ImageModel.NULL,
            TextData.empty,
            TextData.empty,
            TextData.empty,
            isPositiveAmount = false,
            debitAmountString = null,
            hasReceipt = false,
            sharable = false,
            printDocumentType = null,
            mcc = TextData.empty,
            currency = CurrencyIsoCode.codeOf(""),
            recipientBankName = TextData.empty,
            recipientBankBic = TextData.empty,
            recipientName = TextData.empty,
            recipientAccountNumber = TextData.empty,
            senderBankName = TextData.empty,
            senderBankBic = TextData.empty,
            senderName = TextData.empty,
            senderAccountNumber = TextData.empty,
            isSbp = false,
            isReportFraudAvailable = false
        )
    }
}
