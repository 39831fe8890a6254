package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import io.realm.RealmObject
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import java.util.Date

/**
 * Realm-backed model whose fields are populated from outside; only idBlank and the two tariff
 * fields are written in this class.
 */
open class Account: RealmObject(), BankProductDetail, IServerResult {
    private var idBlank: String? = null
    override fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }

    override val errorText: String? = null
    override val errorDescription: String? = null


    private var accountNumber: String? = null
    private var currency: String? = null
    private var restAmount: Long? = null
    private var percentRate: Float? = null
    /**
     * Starts as an empty string rather than null, matching the fallback that
     * updateCalculatedFields writes.
     */
    private var tariffTitle: String? = ""
    var tariffUrl: String? = ""
        private set

    private var tariff: MessageWithLink? = null

    /** Set by updateAccountData once the detail has come from the server. */
    @LocalData var accountDataLoaded: Boolean? = null

    /** Day of the last server load, in DateUtils.rfc2445 form (yyyyMMdd). */
    @LocalData var dateUpd: String? = null

    /** Stamps idBlank, fills the calculated fields and marks the detail as loaded today. */
    fun updateAccountData(idBlank: String) {
        setIdBlank(idBlank)
        updateCalculatedFields()
        accountDataLoaded = true
        dateUpd = DateUtils.rfc2445.format(Date())
    }

    /**
     * Copies title and url out of tariff into flat fields, falling back to empty strings when
     * tariff or either value is null.
     */
    override fun updateCalculatedFields() {
        tariffTitle = tariff?.title ?: ""
        tariffUrl = tariff?.url ?: ""
    }

    /** Статус счета.
     */
    override val status: Int? = null
    private var name: String? = null
    override val suggestion: String? = null
    private var contractNumber: String? = null
    private var contractAgreementDate: Date? = null
}
