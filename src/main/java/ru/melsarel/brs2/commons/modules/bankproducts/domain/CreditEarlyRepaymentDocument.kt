package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject
import io.realm.annotations.Ignore
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import java.util.Date

/**
 * Document for early repayment of credit
 *
 * @property [id] ID
 * @property [status] Результат выполнения запроса на сервер
 * @property [errorText] Ошибка из сервера
 * @property [errorDescription] Добавка к тексту ошибки из сервера
 * @property [suggestion] Сообщение-подсказка
 * @property [idBlank] ID документа
 * @property [sourceIdBlank] ID документа в АБС
 * @property [contractNumber] Номер контракта
 * @property [productName] Наименование продукта
 * @property [amount] Сумма погашения
 * @property [newRepaymentAmount] Новая сумма погашения
 * @property [infoMessage] Информационное сообщение при погашении
 * @property [state] Состояние документа
 * @property [stateCaption] Состояние документа для отображения
 * @property [title] Заголовок формы погашения
 * @property [time] Дата сохранения документа
 * @property [repaymentDate] Строковое представление даты погашения
 * @property [minRepaymentDate] Минимальная дата погашения
 * @property [maxRepaymentDate] Максимальная дата погашения
 * @property [minAmount] Минимальная сумма
 * @property [maxAmount] Максимальная сумма
 * @property [repayAmountWithBalance] Сумма погашения с учетом остатка на счете списания
 * @property [agreementLink] Ссылка на согласие
 * @property [agreementText] Текст согласия
 */
open class CreditEarlyRepaymentDocument: RealmObject(), IServerResult {

    /**
     * Open class with private vars and private setters: Realm needs an open class with mutable
     * fields, while values are meant to come only from deserialization, so callers can read the
     * public ones but never assign them.
     */
    private var id: String? = null
    // Server result fields are not stored in Realm
    @Ignore override val status: Int? = null
    @Ignore override val errorText: String? = null
    @Ignore override val errorDescription: String? = null
    @Ignore override val suggestion: String? = null

    // Response
    private var idBlank: String? = null
    /**
     * Stays private like idBlank; no accessor exposes it, so it only round-trips inside the stored
     * object.
     */
    private var sourceIdBlank: String? = null
    var contractNumber: String? = null
        private set
    private var productName: String? = null
    var amount: Long? = null
        private set
    var newRepaymentAmount: Long? = null
        private set
    private var infoMessage: String? = null
    private var state: String? = null
    private var stateCaption: String? = null
    private var title: String? = null
    private var time: Date? = null
    /**
     * Kept as a string, unlike the Date bounds below, so comparing it with minRepaymentDate or
     * maxRepaymentDate needs parsing first.
     */
    var repaymentDate: String? = null
        private set
    var minRepaymentDate: Date? = null
        private set
    var maxRepaymentDate: Date? = null
        private set
    /**
     * Amounts here are Long, as in CreditPayment, and minAmount and maxAmount are both nullable,
     * so a missing bound must be handled apart from zero.
     */
    var minAmount: Long? = null
        private set
    var maxAmount: Long? = null
        private set
    private var repayAmountWithBalance: Long? = null
    private var agreementLink: String? = null
    private var agreementText: String? = null
}
