package ru.melsarel.brs2.commons.modules.bankproducts.domain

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
