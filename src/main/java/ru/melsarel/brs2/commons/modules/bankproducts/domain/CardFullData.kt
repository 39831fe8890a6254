package ru.melsarel.brs2.commons.modules.bankproducts.domain

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

/**
 * Моделька для получения полных данных карты (номера, cvv, срока)
 */
class CardFullData : IServerResult {

    /** серверный статус ошибки  */
    private var status: Int? = null
    /** текст ошибки  */
    private var errorText: String? = null
    /**
     * These follow the IServerResult contract the same way the other server models do.
     */
    private var errorDescription: String? = null
    private var suggestion: String? = null

    /**
     * This class is not a RealmObject, so number, expiry and cvv are not stored by Realm through
     * it.
     */
    private var number: String? = null
    private var expiry: Date? = null
    private var cvv: String? = null

    /** @return статус ошибки  */
    override fun getStatus() = status

    override fun getErrorText() = errorText

    override fun getErrorDescription() = errorDescription

    override fun getSuggestion() = suggestion

    /** @return номер карты  */
    fun getNumber() = number

    /** @return дата окончания срока действия карты  */
    fun getExpiry() = expiry

    /** @return код защиты CVV карты  */
    fun getCvv() = cvv
}
