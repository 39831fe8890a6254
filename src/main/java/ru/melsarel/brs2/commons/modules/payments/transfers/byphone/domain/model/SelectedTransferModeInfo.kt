package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo

/**
 * Информация о выбранном способе перевода [transferMode]
 * @property [transferMode] Способ перевода
 */
sealed class SelectedTransferModeInfo(
    val transferMode: PhoneNumberTransferMode
) {

    /**
     * Информация о выбранном способе перевода по системе QPS
     * @property [targetQPSBank] Банк, выбранный для перевода
     */
    class QPSClient(val targetQPSBank: QPSBankInfo) : SelectedTransferModeInfo(PhoneNumberTransferMode.TO_QPS_CLIENT)
    /**
     * Информация о выбранном способе перевода по банковской системе
     */
    class MBClient : SelectedTransferModeInfo(PhoneNumberTransferMode.TO_BANK_CLIENT)
    /**
     * Информация о выбранном способе перевода по VISA
     * @property [visaAliasCardInfo] Привязанная к номеру телефона карта VISA от ФЦ
     */
    class VISAClient(val visaAliasCardInfo: AliasCardInfo) : SelectedTransferModeInfo(PhoneNumberTransferMode.TO_VISA_CLIENT)
}
