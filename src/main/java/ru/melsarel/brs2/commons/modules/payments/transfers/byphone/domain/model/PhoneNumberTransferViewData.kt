package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo

/**
 * Информация для экрана перевода по номеру телефона
 * Присутствуют разные реализации в зависимости от того, что выбрал пользователь. Перевод в [MBClient] банковской системе,
 * или [VISAClient] клиенту VISA, или же [QPSClient] участнику QPS
 */
sealed class PhoneNumberTransferViewData(
    /** Источники списания */
    val sourceList: List<BankProductInfo>,
    /** Выбранный источник списания */
    val selectedSource: BankProductInfo,
    /** Мета данные ввода суммы */
    val amountValue: AmountValue,
    /** Лимиты перевода */
    val operationLimitsData: OperationLimitsData,
    /** Номер телефона получателя */
    private val phoneNumber: String,
    /** Сообщение о времени зачисления */
    val transferTimeMessage: String
) {

    /**
     * Информация о переводе на номер телефона клиенту QPS
     * @property [targetQPSBank] Банк, в который совершается перевод
     * @property [clientName] Имя клиента, на номер телефона которого совершается перевод
     * @property [qpsBankList] список банков СБП
     */
    class QPSClient(
        sourceList: List<BankProductInfo>,
        selectedSource: BankProductInfo,
        amountValue: AmountValue,
        operationLimitsData: OperationLimitsData,
        phoneNumber: String,
        transferTimeMessage: String,
        val targetQPSBank: QPSBankInfo,
        val clientName: String,
        val qpsBankList: List<QPSBankInfo>,
    ) : PhoneNumberTransferViewData(
        sourceList = sourceList,
        selectedSource = selectedSource,
        amountValue = amountValue,
        operationLimitsData = operationLimitsData,
        phoneNumber = phoneNumber,
        transferTimeMessage = transferTimeMessage
    )

    /**
     * Информация о переводе на номер телефона клиенту внутри банковской системы
     * @property [clientName] Имя клиента, на номер телефона которого совершается перевод
     */
    class MBClient(
        sourceList: List<BankProductInfo>,
        selectedSource: BankProductInfo,
        amountValue: AmountValue,
        operationLimitsData: OperationLimitsData,
        phoneNumber: String,
        transferTimeMessage: String,
        val clientName: String,
    ) : PhoneNumberTransferViewData(
        sourceList = sourceList,
        selectedSource = selectedSource,
        amountValue = amountValue,
        operationLimitsData = operationLimitsData,
        phoneNumber = phoneNumber,
        transferTimeMessage = transferTimeMessage
    )

    /**
     * Информация о переводе на номер телефона клиенту с VISA
     * @property [visaAliasInfo] Информация от ФЦ о привязанной карте VISA
     */
    class VISAClient(
        sourceList: List<BankProductInfo>,
        selectedSource: BankProductInfo,
        amountValue: AmountValue,
        operationLimitsData: OperationLimitsData,
        phoneNumber: String,
        transferTimeMessage: String,
        val visaAliasInfo: AliasCardInfo,
    ) : PhoneNumberTransferViewData(
        sourceList = sourceList,
        selectedSource = selectedSource,
        amountValue = amountValue,
        operationLimitsData = operationLimitsData,
        phoneNumber = phoneNumber,
        transferTimeMessage = transferTimeMessage
    )
}
