/*
 * Holds a deposit's tacit-info server result as a Realm object, with an enabled flag, an allow
 * flag, a private account and till-date, and the error fields of IServerResult.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

open class DepositTacitInfo : RealmObject(),
    BankProductDetail, IServerResult {
    /**
     * The JSON key "status" fills this Boolean, so the inherited Int status is mapped from
     * "errorStatus" instead, which keeps the two names apart.
     */
    @SerializedName(value = "status")
    var enabledStatus: Boolean? = null
        private set

    var allow: Boolean? = null
        private set

    private var account: String? = null

    private var tilldate: String? = null

    var idBlank: String? = null
        private set

    override fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }

    @LocalData
    var contractNumber: String? = null

    @SerializedName("errorStatus")
    override val status: Int? = null

    override val errorText: String? = null

    override val errorDescription: String? = null

    override val suggestion: String? = null

    // Tacit info has no calculated fields
    override fun updateCalculatedFields() {}
}
