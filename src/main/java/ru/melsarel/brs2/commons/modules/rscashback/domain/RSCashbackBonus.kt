/*
 * Carries the cashback balance together with its promotions and the server error fields. Gson
 * fills promotionsItemList from the "promotions" key and status from "errorStatus".
 * updateCalculatedFields must then run so that the parsed items reach the promotions RealmList.
 */
package ru.melsarel.brs2.commons.modules.rscashback.domain

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductDetail
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

/**
 * из JSON в Realm
 */
open class RSCashbackBonus : RealmObject(), BankProductDetail, IServerResult {

    private var accountNumber: String? = ""

    private var balance: Long = 0

    private var idBlank: String? = null

    @LocalData
    val promotions: RealmList<Promotion> = RealmList()

    fun getIdBlank(): String? = idBlank

    /**
     * Only the setter comes from an interface; the matching getter above is a plain function of
     * this class.
     */
    override fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }

    @SerializedName("promotions")
    private val promotionsItemList: ItemList<Promotion> = ItemList()

    @SerializedName("errorStatus")
    override val status: Int? = null
    override val errorText: String? = null

    override val errorDescription: String? = null
    override val suggestion: String? = null

    /**
     * Appends to whatever promotions already holds rather than replacing it; a null items list
     * adds nothing.
     */
    override fun updateCalculatedFields() {
        promotions.addAll(promotionsItemList.items.orEmpty())
    }
}
