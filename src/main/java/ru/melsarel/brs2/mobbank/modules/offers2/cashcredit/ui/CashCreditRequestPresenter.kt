package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit

/**
 * Интерфейс взаимодействия с бизнес-логикой
 * экрана запроса кредита наличными.
 */
interface CashCreditRequestPresenter : IBasePresenter<CashCreditRequestView> {
    /**
     * @return [CashCredit] Построенный по данным параметрам модульного запуска продукт.
     */
    val cashCredit: CashCredit?

    /**
     * Callback выбора адреса.
     */
    fun onOfficeSelected(office: Office)

    /**
     * Callback ввода суммы.
     */
    fun onLimitEntered(limit: Long)

    /**
     * Callback ввода срока размещения, дн.
     */
    fun onPeriodEntered(period: Int)

    /**
     * Callback подтверждения операции.
     */
    fun onConfirmed()

    /**
     * @return [Int] Выбранный период размещения.
     */
    fun getSelectedPeriod(): Int

    /**
     * формирует список с информацией об операциии для последующего шаринга
     * @return [List] список объектов с информацией об операции
     */
    fun buildOperationInfoListForShare(): List<DetailItem>
}
