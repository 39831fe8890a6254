/*
 * Represents an auto-payment stored in Realm and exchanged as a ServerObject, with most fields
 * private and exposed only through getters. updateCalculatedFields copies contractor details and
 * the first parameter value into the @LocalData fields. getShortInfo reads those fields, so it
 * must run after updateCalculatedFields, or the logo, icon and phone come out null or replaced by
 * defaults.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

open class AutoContractorPay : RealmObject(), ServerObject<AutoContractorPay> {
    private var id: String? = null
    fun getId(): String? {
        return id
    }

    private var name: String? = null
    fun getName(): String? {
        return name
    }
    private var amount: Long? = null
    fun getAmount(): Long? {
        return amount
    }
    private var sourceAccount: String? = null
    private var sourceIdBlank: String? = null
    fun getSourceIdBlank(): String? {
        return sourceIdBlank
    }
    private var sourceCardMask: String? = null
    fun getSourceCardMask(): String? {
        return sourceCardMask
    }
    private var thresholdAmount: Long? = null
    fun getThresholdAmount(): Long? {
        return thresholdAmount
    }
    private var currency: String? = null
    fun getCurrency(): String? {
        return currency
    }
    private var parameters: ItemList<KeyValuePair>? = null
    private var contractor: Contractor? = null

    @LocalData
    private var contractorId: String? = null
    fun getContractorId(): String? {
        return contractorId
    }

    @LocalData
    private var contractorName: String? = null
    fun getContractorName(): String? {
        return contractorName
    }

    @LocalData
    var contractorIcon: String? = null

    @LocalData
    private var contractorLogo: String? = null
    fun getContractorLogo(): String? {
        return contractorLogo
    }

    @LocalData
    private var phoneNumber: String? = null
    fun getPhoneNumber(): String? {
        return phoneNumber
    }

    /**
     * Gson maps this field to the JSON key phoneNumber, while the phoneNumber field is filled from
     * parameters.
     */
    @SerializedName("phoneNumber")
    private var smsPhoneNumber: String? = null

    @LocalData
    var isHistoryLoaded: Boolean = false


    /**
     * If contractor is null, the four contractor fields keep their previous values. phoneNumber is
     * reassigned on every call and becomes null when parameters or its items are null or empty.
     */
    override fun updateCalculatedFields(): AutoContractorPay {
        contractor?.let {
            contractorId = it.id
            contractorName = it.name
            contractorIcon = it.groupIcon
            contractorLogo = it.logo
        }
        phoneNumber = parameters?.items?.firstOrNull()?.value
        return this
    }

    /**
     * Missing values fall back: id to an empty string, name to the literal text "null", amount and
     * threshold to 0, phone to "нет данных", and currency to "RUR".
     */
    fun getShortInfo() = AutoContractorPayShortInfo(
        getId() ?: "",
        getName() ?: "null",
        getAmount() ?: 0,
        getContractorLogo(),
        contractorIcon,
        getPhoneNumber() ?: "нет данных",
        getThresholdAmount() ?: 0,
        getCurrency() ?: "RUR"
    )

    companion object {
        val NULL_LIST = arrayListOf<AutoContractorPay>()
    }
}
