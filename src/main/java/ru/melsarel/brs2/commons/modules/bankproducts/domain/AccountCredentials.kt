/*
 * Holds an account's payment details as stored in Realm: recipient account, BIK, INN,
 * correspondent account, payment purpose and three bank names. Every field is nullable and can
 * only be written from inside the class. idBlank is stamped through setIdBlank, and nothing is
 * derived here. createInfo turns an instance into the parcelable AccountCredentialsInfo.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

open class AccountCredentials : RealmObject(), BankProductDetail, IServerResult {
    companion object {
        /**
         * Shared instance with every field null; createInfo on it yields empty strings for the six
         * required fields.
         */
        val NULL = AccountCredentials()
    }

    var idBlank: String? = null
        private set
    override fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }

    /**
     * Nothing here is derived from loaded data, so there is nothing to recompute.
     */
    override fun updateCalculatedFields() { }

    override val errorText: String? = null
    override val errorDescription: String? = null

    override val status: Int? = null

    // основное
    /** Лицевой счет */
    var recipient: String? = null
        private set
    /** БИК */
    var bik: String? = null
        private set
    /** ИНН */
    var inn: String? = null
        private set
    /** Корсчет */
    var corAccount: String? = null
        private set
    /** Назначение платежа */
    var purpose: String? = null
        private set

    // справочники
    /** Банк получателя */
    var bankName: String? = null
        private set
    /** Банк бенефициара */
    var benefBankName: String? = null
        private set
    /** Банк корреспондент */
    var corBankName: String? = null
        private set

    override val suggestion: String? = null
}
