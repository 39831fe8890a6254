/*
 * Carries the phone lookup reply: the shared status and error fields plus per-kind flags where 1
 * means yes. assertIsValid checks only the case isVisaClient == 1 and hands checkServerResult
 * whether visaCardInfo is present, so a 1 with null card data passes false; a null, 0 or any other
 * flag value skips the check.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.domain.checkServerResult
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model.QPSBankInfoDto

class PhoneNumberTransferDestinationInfoDTO(
    override val status: Int? = null,
    override val errorText: String? = null,
    override val errorDescription: String? = null,
    override val suggestion: String? = null,
    val isMbClient: Int? = null,
    val isVisaClient: Int? = null,
    val visaCardInfo: AliasCardInfoDTO? = null,
    val visaInfoText: String? = null,
    val isFastPaymentClient: Int? = null,
    val fastPaymentBankMember: QPSBankInfoDto? = null,
    val fastPaymentClientName: String? = null,
    val rsbClientName: String? = null,
) : IServerResult {
    fun assertIsValid () {
        if (1 == isVisaClient) {
            checkServerResult(visaCardInfo != null, "Отсутствуют данные для клиента VISA")
        }
    }
}
