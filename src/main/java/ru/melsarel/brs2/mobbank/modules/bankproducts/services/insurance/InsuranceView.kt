package ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance

import android.app.Activity
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseViewAdapter

interface InsuranceView : BaseViewAdapter {


    /**
     * Program whose status is switched; the presenter reads it once when the view is created.
     */
    fun getInsuranceData() : InsuranceProgram

    /**
     * Card or card set the change applies to; also read once at view creation.
     */
    fun getBankProductData() : BankProductInfo

    /**
     * Показать ошибку
     */
    fun showError(message: String, closeAction: Action?, retryAction: Action?, specialActions: List<Action>)

    /**
     * Shown at the start of both the prepare step and the execute step.
     */
    fun showProgress()
    /**
     * Предложить изменить код доступа для подтверждения операций с картами
     */

    fun showOperationConfirmSettings()

    /**
     * Показать сообщение об успешном исполнении операции
     * @param details детали которые нужно вывести на экран
     */
    fun showSuccess(details: List<DetailItem>)

    /**
     * Показать всплывающее сообщение
     */
    fun showToast(message: String)

    /**
     * Закрыть сервис
     */
    fun exit(resultCode: Int = Activity.RESULT_CANCELED)
}
