package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.LoadTemplateView
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryView

/**
 * Screen contract for a transfer by card number, combining template, fee, payment and gallery
 * views.
 */
interface CardNumberTransferView : LoadTemplateView,
        FeeView,
        BasePaymentView,
        TemplatesGalleryView,
        ExternalCardInfoView {

    /**
     * Отобразить список с собственными платежными данными
     */
    fun showTargetBankProducts(products: List<BankProductInfo>, selected: BankProductInfo?)

    /**
     * Запрос на отправку формы 3DSecure
     * @param data строка, пакет с которой надо отправить на сервер 3DSecure
     */
    fun request3dSecure(action: String, data: String)

    /**
     * Обновить отображаемый номер карты
     */
    fun showCardNumber(cardNumber: String)

    /**
     * Обновить отображаемую сумму
     */
    fun showAmountValue(amount: AmountValue)

    /**
     * Отобразить ошибку в CVV
     */
    fun showCvvError(error: String?)

    /**
     * Identifier of saved payment data passed to the screen. It is null when none was given.
     */
    fun getPaymentDataId(): String?

    /**
     * Отобразить лимиты на сумму операции
     */
    fun showLimits(limits: OperationLimitsData)

    /**
     * Switches the form to the layout for transferring to another bank's card.
     */
    fun showToAnotherBankCardDataPanel()

    /**
     * Switches the form to the layout for transferring from another bank's card.
     */
    fun showFromAnotherBankCardDataPanel()

    fun showCardHolder(cardHolder: String)

    fun hideCardHolder()

    fun showWrongCardHolderError(message: String)

    /**
     * Also used for load failures, not only for invalid input.
     */
    fun showWrongCardNumberError(message: String?)

    /**
     * Показать индикатор загрузки данных о карте
     */
    fun showCardInfoLoadProgress()

    /**
     * Скрыть индикатор загрузки данных о карте
     */
    fun hideCardInfoLoadProgress()

    /**
     * Предложить пользователю сохранить введённые данные как шаблон
     */
    fun showSaveTemplatePanel()

    /**
     * Скрыть возможность предложить пользователю сохранить введённые данные как шаблон
     */
    fun hideSaveTemplatePanel()

    fun showSaveTemplateDialog(saveOrUpdateParams: SaveOrUpdateTemplateParams)

    fun showTabs()

    fun hideTabs()

    fun hideConfirmMenuItem()

    fun showConfirmMenuItem()

    fun addAnotherBankCard()

    /**
     * Разрешить выбор валюты списания
     */
    fun enableCurrencySelector()

    /**
     * Отменить возможность поменять валюту списания
     */
    fun disableCurrencySelector()

    /**
     * Признак перевода себе
     */
    fun isTransferToSelf(): Boolean

    /**
     * Shown when there is no product available to transfer from or to.
     */
    fun showNoBankProductsErrorMessage()

    /**
     * Аргумент, в котором передается идентификатор повторяемой операции из Мои операции
     */
    fun getQuickRepeatOperationId(): String?

    /**
     * Аргумент, сигнализирующий нам о том, что ЭФ открыта для того, что бы добавить карту
     */
    fun getAddAnotherBankCardFlag(): Boolean

    /**
     * Идентификатор источника списания, заданный при создании ЭФ
     */
    fun getDefaultSourceBlankId(): String?

    /**
     * Идентификатор получателя, заданный при создании ЭФ
     */
    fun getDefaultTargetBlankId(): String?
}
