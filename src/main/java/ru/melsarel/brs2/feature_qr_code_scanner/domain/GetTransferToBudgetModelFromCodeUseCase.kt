/*
 * Turns a QR transfer already parsed into QrTransferInfoModelV2 into a
 * TransferToBudgetReiterationModel for a budget, tax or customs payment. run maps the transfer
 * type to a string code and reads each requisite from supplierDetailsResponses through two lookup
 * helpers, one matching qrParameter and one matching fieldCode. It then assembles the model with a
 * ruble amount. The use case keeps no state, so each run call depends only on its argument. Absent
 * or empty requisites become null, except the bank BIC, which becomes an empty string, and the
 * amount, which becomes 0.0.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain

import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.use_case.UseCaseWithoutAsync

class GetTransferToBudgetModelFromCodeUseCase @Inject constructor() :
    UseCaseWithoutAsync<TransferToBudgetReiterationModel, QrTransferInfoModelV2>() {

    companion object {
        private const val PAYER_INN_KEY = "PayerINN"
        private const val PERSONAL_ACC_KEY = "PersonalAcc"
        private const val DRAWER_STATUS_KEY = "DrawerStatus"
        private const val SUM_KEY = "Sum"

        private const val CBC_KEY = "CBC"
        private const val OKTMO_KEY = "OKTMO"
        private const val UIN_KEY = "Uin"
        private const val DOC_IDX_KEY = "docIdx"
        private const val NAME_KEY = "Name"
        private const val PAYEE_INN_KEY = "PayeeINN"
        private const val PAYMENT_REASON_CODE_KEY = "PaytReason"
        private const val TAX_PERIOD_KEY = "TaxPeriod"
        private const val KPP_KEY = "KPP"
        private const val BIC_KEY = "BIC"
        private const val PURPOSE_KEY = "Purpose"
        private const val BUDGET_OTHER_PAY_KEY = "BUDGET_OTHER_PAY"
        private const val DOC_NO_KEY = "DocNo"
        private const val DOC_DATE_KEY = "DocDate"
        private const val INN_FIELD_CODE_KEY = "inn"
        private const val UNKNOWN_KEY = "UNKNOWN"
    }

    /**
     * Matches qrParameter against name ignoring case, and the first match wins, so "bic" finds a
     * "BIC" entry. A missing entry and an empty valueField both give null, which lets callers
     * chain fallbacks with ?:.
     */
    private fun QrTransferInfoModelV2.getQrValue(name: String): String? {
        val code = supplierDetailsResponses.firstOrNull { it.qrParameter.uppercase() == name.uppercase() }?.valueField ?: ""
        return if (code.isEmpty()) {
            null
        } else code
    }

    /**
     * Same lookup, keyed on fieldCode instead of qrParameter; run uses it only for the payer INN,
     * found by the field code "inn".
     */
    private fun QrTransferInfoModelV2.getQrValueByFieldCode(fieldCode: String): String? {
        val code = supplierDetailsResponses.firstOrNull { it.fieldCode.uppercase() == fieldCode.uppercase() }?.valueField ?: ""
        return if (code.isEmpty()) {
            null
        } else code
    }

    override fun run(params: QrTransferInfoModelV2): TransferToBudgetReiterationModel {
        // Any type other than the three listed maps to "UNKNOWN", and the same string later fills
        // both paymentTypeCode and paymentTypeEnum.
        val transferType = when (params.transferType) {
            QrTransferType.TAX_PAY -> "TAX_PAY"
            QrTransferType.BUDGET_TRANSFER -> "BUDGET_OTHER_PAY"
            QrTransferType.CUSTOMS_PAY -> "CUSTOMS_PAY"
            else -> "UNKNOWN"
        }
        val bic = params.getQrValue(BIC_KEY)
        val recipientName = params.getQrValue(NAME_KEY)
        // If there is no Uin entry or it is empty, the value of the docIdx entry is used as the
        // UIN.
        val uin: String? = params.getQrValue(UIN_KEY)?.takeIf { it.isNotEmpty() } ?: params.getQrValue(DOC_IDX_KEY) ?: params.getQrValue(DOC_IDX_KEY)
        val personalAcc = params.getQrValue(PERSONAL_ACC_KEY)
        val drawerStatus = params.getQrValue(DRAWER_STATUS_KEY)
        val sum = params.getQrValue(SUM_KEY)
        val amount = try {
            sum?.takeIf { it.isNotEmpty() }?.toDouble()?.div(100.0) ?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
        val cbc = params.getQrValue(CBC_KEY)
        val oktmo = params.getQrValue(OKTMO_KEY)
        val payeeInn = params.getQrValue(PAYEE_INN_KEY)
        val paymentReasonCode = params.getQrValue(PAYMENT_REASON_CODE_KEY)
        val taxPeriod = params.getQrValue(TAX_PERIOD_KEY)
        var kpp = params.getQrValue(KPP_KEY)
        val purpose = params.getQrValue(PURPOSE_KEY)
        val docNo = params.getQrValue(DOC_NO_KEY)
        val docDate = params.getQrValue(DOC_DATE_KEY)
        // The payer INN is looked up by field code rather than by parameter name, unlike every
        // other value here.
        val payerInn = params.getQrValueByFieldCode(INN_FIELD_CODE_KEY)

        // Only the BIC is known from the code, so the bank gets an empty name and correspondent
        // account and id -1; source and documentTypeCode stay null.
        return TransferToBudgetReiterationModel(
            bank = BankModel(name = "", bik = bic ?: "", id = -1, corAccount = ""),
            source = null,
            amount = ProductBalance(amount = amount, currency = CurrencyIsoCode.RUB),
            paymentTypeCode = transferType,
            paymentTypeEnum = transferType,
            receiverName = recipientName,
            receiverInn = payeeInn,
            receiverKpp = kpp,
            receiverAccountNumber = personalAcc,
            kbk = cbc,
            oktmo = oktmo,
            paymentReason = paymentReasonCode,
            taxPeriod = taxPeriod,
            paymentPurpose = purpose,
            documentTypeCode = null,
            documentNumber = docNo,
            documentDate = docDate,
            uin = uin,
            actualPayerInn = payerInn
        )
    }
}
