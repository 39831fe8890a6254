/*
 * Holds one Realm-stored card limit: its kind, currency and the total and remaining amounts. type
 * is a plain field set in the constructors, while the other fields go through the proxy-interface
 * accessors.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject
import io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_CardLimitRealmProxyInterface

open class CardLimit() : RealmObject(), ru_melsarel_brs2_commons_modules_bankproducts_domain_CardLimitRealmProxyInterface {

    private var idBlank: String? = null
    /**
     * type is non-null and has no realmGet$ or realmSet$ accessor, unlike the other fields.
     * getType and setType read and write it directly.
     */
    private var type: LimitType
    private var currency: String? = null
    private var amount: Long? = null
    private var remainAmount: Long? = null

    init {
        // The no-arg constructor leaves type as LimitType.NULL, so it is never uninitialised.
        type = LimitType.NULL
    }

    constructor(
            type: LimitType
    ) : this() {
        this.type = type
    }

    fun getAmount() = `realmGet$amount`()
    fun setAmount(amount: Long?) = `realmSet$amount`(amount)
    fun getRemainAmount() = `realmGet$remainAmount`()
    fun getCurrency() = `realmGet$currency`()

    fun getType() = type
    fun setType(type: LimitType) { this.type = type }

    override fun `realmGet$idBlank`(): String? = idBlank
    override fun `realmSet$idBlank`(idBlank: String?) { this.idBlank = idBlank }
    override fun `realmGet$currency`(): String? = currency
    override fun `realmSet$currency`(currency: String?) { this.currency = currency }
    override fun `realmGet$amount`(): Long? = amount
    override fun `realmSet$amount`(amount: Long?) { this.amount = amount }
    override fun `realmGet$remainAmount`(): Long? = remainAmount
    override fun `realmSet$remainAmount`(remainAmount: Long?) { this.remainAmount = remainAmount }
}
