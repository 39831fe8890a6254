/*
 * Invoice record stored in Realm and filled from server JSON, with most setters private so fields
 * change only through deserialization or Realm. The status stays as a raw string and is parsed
 * each time it is read. serverOrder sets the list order.
 */
package ru.melsarel.brs2.commons.modules.payments.invoices

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.ArrayList
import java.util.Date
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject
import timber.log.Timber

/**
 * Счет на оплату
 */
open class Invoice : RealmObject(), ServerObject<Invoice>{

    companion object {
        /**
         * Ordering uses compareBy on a nullable Int, so invoices with a null serverOrder sort
         * first.
         */
        val DEFAULT_COMPARATOR = compareBy<Invoice> { it.serverOrder }
        /**
         * A single shared empty list instance, used as the empty result for expired invoice data.
         */
        val NULL_LIST = ArrayList<Invoice>()

    }

    var invoiceID: String? = null
        private set
    var merchantName: String? = null
        private set
    var merchantID: String? = null
        private set
    private var merchantURL: String? = null
    var amount: Long? = null
        private set
    private var inn: String? = null
    private var login: String? = null
    var shortDesc: String? = null
        private set
    var fullDesc: String? = null
        private set
    var endDate: Date? = null
        private set
    var logo: String? = null
        private set
    /**
     * Gson maps the JSON key invoiceStatus onto this raw string, which leaves that name free for
     * the parsed property.
     */
    @SerializedName("invoiceStatus")
    private var invoiceStatusStr: String? = null
    var serverOrder: Int? = null

    val invoiceStatus: InvoiceStatus?
        get() {
            return try {
            // The string is uppercased before valueOf, so "new" becomes NEW. An unknown name is
            // logged and yields null.
            invoiceStatusStr?.toUpperCase()?.let { InvoiceStatus.valueOf(it) }
            } catch ( e: Exception ) {
                Timber.e(e, "Unknown invoiceStatus: ${invoiceStatusStr}")
                null
            }

    }
    fun setLogin(value: String?) {
        // The DAO's loadAll filters on login, so records that never get it set are not returned
        // there.
        login = value
    }

    override fun isServerObjectValid(): Boolean {
        // endDate, logo, merchantID and serverOrder may be null in a valid invoice.
        return invoiceID != null && merchantName != null && amount != null && shortDesc != null
                && fullDesc != null && invoiceStatusStr != null
    }

    override fun updateCalculatedFields(): Invoice {
        return this
    }
}
