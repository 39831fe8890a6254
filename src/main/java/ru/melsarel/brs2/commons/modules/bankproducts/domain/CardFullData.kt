package ru.melsarel.brs2.commons.modules.bankproducts.domain

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

/**
 * Моделька для получения полных данных карты (номера, cvv, срока)
 */
class CardFullData : IServerResult {

    /** серверный статус ошибки  */
    override var status: Int? = null
    /** текст ошибки  */
    override var errorText: String? = null
    /**
     * These follow the IServerResult contract the same way the other server models do.
     */
    override var errorDescription: String? = null
    override var suggestion: String? = null

    /**
     * This class is not a RealmObject, so number, expiry and cvv are not stored by Realm through
     * it.
     */
    private var number: String? = null
    private var expiry: Date? = null
    private var cvv: String? = null

    /** @return номер карты  */
    fun getNumber() = number

    /** @return дата окончания срока действия карты  */
    fun getExpiry() = expiry

    /** @return код защиты CVV карты  */
    fun getCvv() = cvv
}
