package ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

/**
 * Presenter contract for the account opening request built from an offer.
 */
interface AccountRequestPresenter : IBasePresenter<AccountRequestView> {
    /**
     * Выбор счета списания/зачисления
     */
    fun onSourceSelected(source: BankProductInfo)

    /**
     * Изменение суммы. Валидация суммы.
     */
    fun onAmountChanged(amount: AmountValue)

    /**
     * Нажатие на кнопку подтвердить
     */
    fun onConfirmed()

    /**
     * Список деталей операции для отправки
     */
    fun buildOperationInfoListForShare(): List<DetailItem>
}
