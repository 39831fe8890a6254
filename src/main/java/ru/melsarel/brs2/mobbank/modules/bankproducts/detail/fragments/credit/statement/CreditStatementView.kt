package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement

import java.util.Date

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View

/**
 * Вьюха фрагмента выписки по кредиту.
 */
interface CreditStatementView : BaseV2View {
    /**
     * Returns null when no product was passed to the screen; the presenter then closes it.
     */
    fun getSelectedBankProduct(): BankProductInfo?

    fun showProgress()

    /**
     * Shown while a further page is appended, separately from the full-screen progress.
     */
    fun showProgressMore()

    /**
     * retry tells the view to offer a retry action.
     */
    fun showError(error: Throwable, retry: Boolean)

    /**
     * Отображает данные выписки.
     *
     * @param statementData данные для отображения
     */
    fun showStatementData(statementData: List<BankProductTransactionItem>)

    /**
     * Добавляет данные выписки.
     *
     * @param statementData данные для отображения
     */
    fun appendStatementData(statementData: List<BankProductTransactionItem>)

    /**
     * Отображает выбранный вручную фильтр.
     *
     * @param startDate начальная дата выписки
     * @param endDate конечная дата выписки
     */
    fun onDateRangeSelected(startDate: Date?, endDate: Date?)
}
