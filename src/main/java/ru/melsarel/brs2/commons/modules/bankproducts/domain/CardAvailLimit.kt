/*
 * Holds a card's available-limit record returned by the server and stored by Realm, together with
 * the error fields of IServerResult. As in the other card types, the data fields are private and
 * read through realmGet$ and realmSet$ accessors; the card hash is the only field with a public
 * setter.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject
import io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_CardAvailLimitRealmProxyInterface

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

open class CardAvailLimit : RealmObject(),
        ru_melsarel_brs2_commons_modules_bankproducts_domain_CardAvailLimitRealmProxyInterface, IServerResult {

    companion object {
        /**
         * This is one shared empty list, so every caller that uses it gets the same instance
         * rather than a new list.
         */
        val NULL_LIST: List<CardAvailLimit> = arrayListOf()
    }

    /** серверный статус ошибки  */
    override var status: Int? = null
    override var errorText: String? = null
    override var errorDescription: String? = null
    override var suggestion: String? = null
    private var cardHash: String? = null
    private var minPayment: String? = null
    private var maxCreditLimit: Long? = null
    private var fullCreditCost: String? = null

    fun getCardHash() = `realmGet$cardHash`()
    /**
     * The setter goes through the realmSet accessor, so an overriding subclass receives the write.
     */
    fun setCardHash(cardHash: String?) = `realmSet$cardHash`(cardHash)
    fun getFullCreditCost() = `realmGet$fullCreditCost`()
    fun getMaxCreditLimit() = `realmGet$maxCreditLimit`()

    override fun `realmGet$cardHash`(): String? = cardHash
    override fun `realmSet$cardHash`(cardHash: String?) { this.cardHash = cardHash }
    override fun `realmGet$minPayment`(): String? = minPayment
    override fun `realmSet$minPayment`(minPayment: String?) { this.minPayment = minPayment }
    override fun `realmGet$maxCreditLimit`(): Long? = maxCreditLimit
    override fun `realmSet$maxCreditLimit`(maxCreditLimit: Long?) { this.maxCreditLimit = maxCreditLimit }
    override fun `realmGet$fullCreditCost`(): String? = fullCreditCost
    override fun `realmSet$fullCreditCost`(fullCreditCost: String?) { this.fullCreditCost = fullCreditCost }
}
