package ru.melsarel.brs2.featureOtpVerification.domain.model

import ru.melsarel.brs2.utils.general_models.models.CreditCardSignConfirmModel
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.product.account.ResultFinishSignDocumentForOpenSavingAccountModel

sealed class FinishSignModel {

    /**
     * Успешная подпись всех документов и решение по заявке на рефинансирование получено
     */
    object FinishRefinance : FinishSignModel()
    /**
     * Подтверждение подписи документов выполнено успешно
     */
    object FinishSignDocument : FinishSignModel()

    /**
     * Подтверждение подписи документов выполнено успешно и можно без задержек вернуться
     * на предудущий экран
     */
    object FinishSignDocumentAndBack : FinishSignModel(), BackToScreenAfterSign

    /**
     * Подтверждение подписи всех документов кредита выполнено успешно и вернуться как минимум до экрана кредита
     */
    object FinishSignCreditCard : FinishSignModel()

    /**
     * Подтверждение подписи документов выполнено успешно для покупки кредитной карты на фронте
     */
    data class FinishSignCreditCardFront(val confirmModel: CreditCardSignConfirmModel) : FinishSignModel()

    /**
     * Успешное открытие вклада при заполнении данных
     */
    data class FinishDocumentForOpenDeposit(val success: Boolean) : FinishSignModel()

    /**
     * Успешная регистрация заявки на выпуск кредитной карты
     */
    object FinishSignDocumentForIssueCreditCard : FinishSignModel()

    /**
     * Подтверждение графика платежей и подписании документа для рассмотрения заявки на кредит выполнено успешно
     */
    object FinishSignDocumentForCheckoutRegisterCreditOrder : FinishSignModel()

    /**
     * Подтверждение подписи заявке на подписание заявки и получение ЭПД по ней, после получения которого сразу будет идти оформление договора
     */
    data class FinishSignDocumentForRegisterCreditOrderApprovalFirstDocument(
        val infoText: String
    ) : FinishSignModel(), BackToScreenAfterSign

    /**
     * Подтверждение подписи заявки на подписание заявки на кредит и получение решения по заявке
     */
    data class FinishSignDocumentForRegisterCreditOrderApproval(
        val infoText: String? = null
    ) : FinishSignModel()

    /**
     * Подтверждение подписи документов выполнено успешно для покупки кредитной карты на фронте
     */
    data class FinishSignDocumentForCreditCreditCardFront(val confirmModel: CreditOrderPepConfirmModel) :
        FinishSignModel(), BackToScreenAfterSign

    /**
     * Подтверждение подписи документов выполнено успешно для покупки кредита и можно без задержек вернуться
     * на предудущий экран
     */
    data class FinishSignDocumentForCreditOrder(val confirmModel: CreditOrderPepConfirmModel) :
        FinishSignModel(), BackToScreenAfterSign

    /**
     * Подпись подтверждена и можно без задержек вернуться
     * на предудущий экран
     *
     * @param info отображаемый пользователю текст
     */
    data class FinishSignCreditCardOrder(val info: String) : FinishSignModel(), BackToScreenAfterSign

    /**
     * Подписание полиса страхования по продукту "Программа лояльности" клиентом
     * */
    data object FinishSignInsuranceProgramPersonalAgreement : FinishSignModel()

    /**
     * Подтверждение подписи третьей СМС через активити SignSecond успешно
     */
    data class FinishSignCreditCardOrderWithSecondDocument(
        override val text: String,
        override val documentId2: Long,
        override val createActionId: Long
    ) : FinishSignModel(), SignSecondDocument

    /**
     * Подтверждение подписи третьей СМС для кредита на фронте через активити SignSecond успешно
     */
    data class FinishSignDocumentForCreditCreditCardFrontWithSecondDocument(
        override val text: String,
        override val documentId2: Long,
        override val createActionId: Long
    ) :
        FinishSignModel(), SignSecondDocument

    /**
     * Подтверждение подписи третьей СМС для кредита через активити SignSecond успешно
     */
    data class FinishSignDocumentForCreditOrderWithSecondDocument(
        override val text: String,
        override val documentId2: Long,
        override val createActionId: Long
    ) :
        FinishSignModel(), SignSecondDocument

    /**
     * Подтверждение подписи ЭПД при открытии текущего счета выполнено успешно
     */
    data class FinishSignDocumentForOpenCurrentAccount(
        val message: String,
        val caption: String,
        val operationDate: String,
        val currency: CurrencyIsoCode,
        val contractNumber: String,
        val accountNumber: String,
        val success: Boolean,
        val resultFinishSignDocumentForOpenSavingAccountModel: ResultFinishSignDocumentForOpenSavingAccountModel
    ) :
        FinishSignModel()

    /**
     * Подтверждение подписи ЭПД при открытии сберегательного счета выполнено успешно SmsCode
     */
    data class FinishSignDocumentForOpenSavingAccount(
        val message: String,
        val caption: String,
        val resultFinishSignDocumentForOpenSavingAccountModel: ResultFinishSignDocumentForOpenSavingAccountModel
    ) :
        FinishSignModel()

    /**
     * Подпись и отправка заявки на предложения по перереоформлению платежей по кредиту с фиксированным лимитом длч согласования
     */
    object FinishSignClaim : FinishSignModel()

    /**
     * Подпись и отправка экрана изменения даты по кредиту на фиксированном лимите при получении сообщения об успевшном подписании
     */
    data class FinishSignChangeCreditPaymentDate(val message: String?) : FinishSignModel()

    /**
     * Подпись соглашения на перевыпуск карты выполнена успешно
     *
     * @param message сообщение клиенту при успешной подписи
     */
    data class FinishSignReissueCardPersonalAgreement(val message: String) : FinishSignModel()

    /**
     * Подтверждение оферты по Программе реструктуризации в дополнительном соглашении через мобильное соглашение
     *
     * @param message сообщение об успешной подписи пользователю
     */
    class FinishSignInstallmentAdditionalAgreement(val message: String) : FinishSignModel(),
        BackToScreenAfterSign

    /**
     * Подпись дополнительного соглашения по продукту быстрый платеж выполнена успешно
     * @param message сообщение клиенту при успешной подписи
     */
    data class FinishSignFastPaymentPersonalAgreement(val message: String) : FinishSignModel(),
        BackToScreenAfterSign

    /**
     * Подпись дополнительного соглашения по продукту цифровая карта выполнена успешно
     * @param infoText сообщение клиенту при успешной подписи
     */
    data class FinishSignDigitalCard(val infoText: String) : FinishSignModel(), BackToScreenAfterSign
}
