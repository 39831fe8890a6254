package ru.melsarel.brs2.feature_contacts.model

/**
 * Элемент списка контактов.<br>
 * Хранит ссылку на контакт и конкретный телефон
 *
 * @property baseContactInfo - базовая ифнормация о связанном контакте
 * @property displayPhoneValue - телефон, для отображения в UI
 * @property serverPhoneValue - телефон, для отправки на сервер
 * @property phoneType - название типа телефона для отображения в UI
 * @property isBankClient - является ли текущий номер [serverPhoneValue] телефоном клиента банка
 * @property itemName - полное имя контакта из BaseContactInfo.displayName
 * @property itemDisplayValue - телефон, для отображения в UI
 * @property itemServerValue - телефон для отправки на сервер
 */
data class AddressBookContactItemPhone(
    override val baseContactInfo: BaseContactInfo,
    val displayPhoneValue: String,
    val serverPhoneValue: String,
    val phoneType: String,
    override val isBankClient: Boolean,
) : AddressBookContactItem {
    /**
     * These are computed once at construction; copy() with a new baseContactInfo recomputes them,
     * since they derive only from constructor values.
     */
    override val itemName: String = baseContactInfo.displayName
    override val itemDisplayValue: String = displayPhoneValue
    override val itemServerValue: String = serverPhoneValue

    /**
     * Возвращает true если [filter] содержится:<br>
     * 1) В [baseContactInfo.displayName]<br>
     * 2) В [displayPhoneValue] (телефон контакта, для отображения в UI)<br>
     * 3) В [serverPhoneValue] с префиксом "+7" (телефон контакта, для отправки на сервер)
     *
     * @param filter - строка, по которой фильтруется список контактов
     *
     * @return
     * true, если фильтруемая строка [filter] содержится в одной из [baseContactInfo.displayName], [displayPhoneValue] или [serverPhoneValue].<br>
     * false, если [filter] пустая, либо она не содержится ни в одной из трех строк
     */
    override fun matches(filter: String): Boolean {
        // An empty filter would be contained in every string, so it is rejected first and matches
        // nothing.
        if (filter.isEmpty()) return false
        // All three checks ignore case, which affects only the name, as phones are digits.
        if (baseContactInfo.displayName.contains(filter, true)
            || displayPhoneValue.contains(filter, true)
            || ("+7" + serverPhoneValue).contains(filter, true)
        ) {
            return true
        }
        return false
    }
}
