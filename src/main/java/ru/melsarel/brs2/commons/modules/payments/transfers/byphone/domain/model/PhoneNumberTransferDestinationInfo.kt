package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo

data class PhoneNumberTransferDestinationInfo(
    /**
     * признак клиента Банка
     */
    val isMbClient: Boolean,
    /**
     * признак наличия Visa у получателя
     */
    val isVisaClient: Boolean,
    /**
     * информация о Visa, если клиент имеет их
     */
    val cardInfo: AliasCardInfo?,
    /**
     * текст для отображения о получении по Visa
     */
    val visaInfoText: String,
    /**
     * признак клиента системы СБП
     */
    val isQPSClient: Boolean,
    /**
     * данные по банку получателя из СБП
     */
    val qpsBankInfo: QPSBankInfo?,
    /**
     * имя клиента QPS
     */
    val qpsClientName: String? = null,
    /**
     * имя клиента из РСБ
     */
    val rsbClientName: String? = null,
) {

    companion object {
        /**
         * Placeholder meaning no recipient is found: every flag is false and both names are null.
         */
        val NULL = PhoneNumberTransferDestinationInfo(false, false, null, "", false, null)
    }

    /**
     * доступен ли перевод на банк из избранного
     */
    fun isTransferToFavoriteQPSBankAvalilable(): Boolean {
        // Requires both the fast payment system flag and known bank data; a flag without bank data
        // gives false.
        return this.isQPSClient && qpsBankInfo != null
    }

}
