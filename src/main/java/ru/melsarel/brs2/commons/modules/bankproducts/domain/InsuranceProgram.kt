/*
 * Holds one insurance program as a Realm-persisted record, with its program name and status read
 * from the JSON keys ProgName and Status through Gson annotations. The id is filled in lazily by
 * updateCalculatedFields, so that call must run before any code relies on id being non-null. The
 * idBlank value is set from outside through setIdBlank. Readers get non-null values through
 * getters that turn a missing name or id into an empty string and a missing status into false.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.UUID
import ru.melsarel.brs2.commons.annotations.LocalData

open class InsuranceProgram : RealmObject(), BankProductDetail {
    @LocalData
    private var id : String? = null
    @LocalData
    private var idBlank: String? = null

    private var idProgram: String? = null

    @SerializedName("ProgName")
    var progName: String? = null
        private set

    @SerializedName("Status")
    var status: Boolean? = null
        private set

    private var paymentName: String? = null
    private var paymentShortText: String? = null
    private var paymentText: String? = null

    override fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }

    override fun updateCalculatedFields() {
        // An existing id is kept, so repeated calls never replace it with a new random UUID.
        if (id==null) id = UUID.randomUUID().toString()

    }

    val insuranceProgramName: String
        get()= progName ?: ""

    val insuranceProgramStatus : Boolean
        get() = status ?: false

    val insuranceProgramId : String
        get() = idProgram ?: ""

    fun isActive(): Boolean {
        return status ?: false
    }

    fun getPaymentName(): String? {
        return paymentName
    }

    fun getPaymentShortText(): String? {
        return paymentShortText
    }

    fun getPaymentText(): String? {
        return paymentText
    }
}
