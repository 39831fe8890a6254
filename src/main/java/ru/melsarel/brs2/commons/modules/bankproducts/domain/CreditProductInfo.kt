/*
 * Realm-stored credit details with an optional info bar and final flag.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CreditProductInfo : RealmObject() {

    private var infoBar: CreditInfoBar? = null

    /**
     * Gson fills isFinal from the JSON key "finalRequest".
     */
    @SerializedName("finalRequest")
    private var isFinal: Boolean? = null

    fun getInfoBar(): CreditInfoBar? {
        return infoBar
    }

    fun isFinal(): Boolean? {
        return isFinal
    }

}
