package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

/**
 * The view supplies the template id or the template itself. The presenter reports progress, errors
 * and the chosen route back to it.
 */
interface PayByTemplateIdRouterView : BaseView {

    /**
     * Передаёт в представление команду показать прогресс загрузки
     */
    fun showProgress()

    /**
     * Передаёт в представление команду отобразить ошибку
     */
    fun showError(text: String, primaryAction: Action, action: Action? = null)

    /**
     * Передаёт в представление команду начать процесс оплаты через шаблон
     *
     * @param template данные шаблона для оплаты
     */
    fun payByTemplate(template: TemplateThrough)

    /**
     * Возвращает ид шаблона, по которому нужно перейти к оплате
     */
    fun getTemplateId(): String?

    /**
     * Возвращает данные шаблона, по которому нужно перейти к оплате
     */
    fun getTemplate(): TemplateThrough?

    /**
     * Запускает повторение операции
     * @param operationDetails Данные операции, которые необходимо повторить
     */
    fun repeatOperation(operationDetails: BasePaymentData)
}
