package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo

/**
 * Показ сведений о банке-эмитенте карты получателя. Скрытие по умолчанию выполняется в главном
 * потоке, так как презентер вызывает его из цепочки обработки вводимого номера карты.
 */
interface ExternalCardInfoView {

    fun showExternalCardInfo(externalCardInfo: ExternalCardInfo, isTargetSupported: Boolean = true)

    fun hideExternalCardInfo(runOnMainThread: Boolean = true)
}
