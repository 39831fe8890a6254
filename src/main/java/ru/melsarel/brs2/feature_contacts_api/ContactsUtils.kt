package ru.melsarel.brs2.feature_contacts_api

import ru.melsarel.brs2.feature_contacts.model.AddressBookContactInfoLoadResult

/**
 * loadContactsInfo suspends, so it must be called from a coroutine.
 */
interface ContactsUtils {
    /**
     * Метод подготовки данных из адресной книги для отправки на сервер
     *
     * @param isNeedCheckForBankClient Флаг `true` - проверка контакта на уже клиентание банка
     * @return возвращает список контактов с телефонами (нормализованными) и имена (если удалось получить)
     */
    suspend fun loadContactsInfo(isNeedCheckForBankClient: Boolean = false): AddressBookContactInfoLoadResult
}
