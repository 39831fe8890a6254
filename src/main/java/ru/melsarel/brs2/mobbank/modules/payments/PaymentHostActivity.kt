package ru.melsarel.brs2.mobbank.modules.payments

import android.os.Bundle
import com.squareup.picasso.Picasso
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseViewAdapter
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult

/**
 * Интерфейс Activity, являющейся общим контейнером для всех экранов процесса совершения платежа.
 */
interface PaymentHostActivity : BaseViewAdapter {

    /**
     * Kind of transfer the host screen was opened for.
     */
    enum class TransferType {
        TO_SELF,
        TO_CLIENT,
        TO_LEGAL
    }

    fun picasso(): Picasso

    fun appProperties(): AppProperties

    fun getTransferType(): TransferType

    /**
     * May be null.
     */
    fun getDefaultSourceBlankId(): String?

    /**
     * Флаг, указывающий на необходимость добавления "Введите номер счета/карты"
     * к списку доступных счетов источников.
     */
    fun getAddAnotherBankCardFlag(): Boolean

    /**
     * Есть ли ошибка при повторном запуске мастера перевода
     */
    fun hasResumeError(): Boolean

    /**
     * Получить NFC карту, если она была считана.
     *
     * @return результат считывания или null, если NFC карты нет
     */
    fun nfcScanResult(): NfcScanResult?

    fun showTabs()

    /**
     * Shown and hidden as a pair with showTabs.
     */
    fun hideTabs()

    fun showMe2MeQPSTransfer()

    fun showTransferByCardNumberTab()

    fun requestTopContainerFocus()

    fun hideTheKeyboard()

    /**
     * Extras bundle of the host screen, which payment screens can read their own parameters from.
     */
    fun getExtras(): Bundle?
}
