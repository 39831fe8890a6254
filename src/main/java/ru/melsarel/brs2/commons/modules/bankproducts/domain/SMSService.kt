/*
 * Realm object describing one card's SMS service, with every setter private to the class.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SMSService : RealmObject() {

    /**
     * Gson reads this field from the CardHash JSON key.
     */
    @SerializedName("CardHash")
    var cardHash: String? = null
        private set

    var idStatus: Boolean? = null
        private set
    var paymentName: String? = null
        private set
    var paymentText: String? = null
        private set
    var paymentShortText: String? = null
        private set
}
