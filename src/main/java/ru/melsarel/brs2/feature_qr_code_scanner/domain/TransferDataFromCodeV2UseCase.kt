/*
 * Builds a transfer-by-requisites model from the key/value pairs read out of a payment QR code.
 * Each field is found by a case-insensitive parameter name through getQrValue. A missing field
 * comes back as an empty string, so run fills gaps with empty text instead of failing. fetchPeriod
 * and getUin are separate helpers that read the same list. No method keeps state between calls.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain

import java.util.LinkedHashMap

import javax.inject.Inject

import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.SupplierDetailsModel
import ru.melsarel.brs2.utils.use_case.UseCaseWithoutAsync

/**
 * Has no injected dependencies. run turns the parsed parameter list into one transfer model.
 */
class TransferDataFromCodeV2UseCase @Inject constructor(
) : UseCaseWithoutAsync<TransferByRequisitesReiterationModel, List<SupplierDetailsModel>>() {


    private fun getQrValue(details: List<SupplierDetailsModel>, name: String): String {
        // The first match wins if a name repeats. Both sides are upper-cased, so "sum" matches
        // "Sum". The result is "" when nothing matches.
        return details.firstOrNull { it.qrParameter.uppercase() == name.uppercase() }?.valueField
            ?: ""
    }

    private fun replaceQuotes(value: String): String {
        // Swaps guillemets for straight double quotes, so «Alpha» becomes "Alpha". The contains
        // check skips the replace calls when neither mark is present.
        return if (value.contains("«") || value.contains("»")) {
            value.replace("«", "\"").replace("»", "\"")
        } else value
    }

    fun fetchPeriod(params: List<SupplierDetailsModel>): Map<String, String> {
        // A LinkedHashMap keeps the month entry ahead of the year entry when iterated.
        val map = LinkedHashMap<String, String>()
        val qrValue = getQrValue(params, PERIOD_KEY)
        // Only a 6-character value is split, and the middle two characters are dropped: "032024"
        // gives month "03" and year "24". Any other length, or a missing value, gives an empty
        // map.
        if (qrValue.length == 6) {
            map[MONTH_PERIOD_KEY] = qrValue.take(2)
            map[YEAR_PERIOD_KEY] = qrValue.takeLast(2)
        }
        return map
    }

    fun getUin(params: List<SupplierDetailsModel>): String? {
        // Falls back to DOCIDX when UIN is empty. The second ifEmpty returns null from getUin
        // itself when both are empty.
        return getQrValue(params, QR_UIN_KEY).ifEmpty {
            getQrValue(params, QR_UIN_OTHER_KEY)
        }.ifEmpty { return null }
    }

    override fun run(params: List<SupplierDetailsModel>): TransferByRequisitesReiterationModel {
        val name: String = replaceQuotes(getQrValue(params, NAME_KEY))
        val personalAccount: String = getQrValue(params, ACCOUNT_KEY)
        val payeeINN: String = getQrValue(params, INN_KEY)
        val summInCop: String = getQrValue(params, SUM_KEY)
        val amountInCop: String = getQrValue(params, AMOUNT_KEY)
        // Stays 0.0 when neither amount field is present.
        var summ = 0.0
        try {
            // Sum wins over Amount. Both hold kopecks, so "150050" becomes 1500.5.
            if (summInCop.isNotEmpty()) {
                summ = summInCop.toDouble()
                summ /= 100
            } else if (amountInCop.isNotEmpty()) {
                summ = amountInCop.toDouble()
                summ /= 100
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val bankName: String = getQrValue(params, BANK_NAME_KEY)
        val bankBik: String = getQrValue(params, BIC_KEY)
        val bankCorrAcc: String = getQrValue(params, CORR_ACC_KEY)
        val destPay = getQrValue(params, PURPOSE_KEY)
        // Currency is always RUB. uin reads only the UIN key and is "" when that key is absent.
        return TransferByRequisitesReiterationModel(
            bank = BankModel(
                bankName,
                bankBik,
                -1,
                bankCorrAcc
            ),
            fio = name,
            inn = payeeINN,
            numberAccount = personalAccount,
            descriptionPayment = destPay,
            amountMoney = ProductBalance(
                summ,
                CurrencyIsoCode.RUB
            ), uin = getQrValue(params, QR_UIN_KEY)
        )
    }

    /**
     * These keys are compared with qrParameter case-insensitively.
     */
    companion object {
        private const val NAME_KEY = "Name"
        private const val MIDDLE_NAME_KEY = "MiddleName"
        private const val ACCOUNT_KEY = "PersonalAcc"
        private const val PERSONAL_ACCOUNT_KEY = "PersAcc"
        private const val INN_KEY = "PayeeINN"
        private const val SUM_KEY = "Sum"
        private const val BANK_NAME_KEY = "BankName"
        private const val BIC_KEY = "BIC"
        private const val CORR_ACC_KEY = "CorrespAcc"
        private const val AMOUNT_KEY = "Amount"
        private const val PURPOSE_KEY = "Purpose"
        private const val LAST_NAME_KEY = "LastName"
        private const val FIRST_NAME_KEY = "FirstName"
        private const val ADDRESS_KEY = "PayerAddress"
        private const val PERIOD_KEY = "PaymPeriod"
        private const val YEAR_PERIOD_KEY = "a3_year_5_1"
        private const val MONTH_PERIOD_KEY = "a3_month_4_1"
        private const val PERIOD_PREFIX = "Период:"
        private const val PERS_ACC_PREFIX = "л/с:"
        private const val QR_UIN_KEY = "UIN"
        private const val QR_UIN_OTHER_KEY = "DOCIDX"
    }
}
