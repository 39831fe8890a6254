/*
 * Describes one partial early loan repayment as a Realm object, holding a status code and caption,
 * a date and an amount, each read from its own JSON key.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

open class EarlyPartLoanRepayment : RealmObject() {

    @SerializedName("partRepaymentStatus")
    var partRepaymentStatus: String? = null
        private set

    @SerializedName("partRepaymentStatusCaption")
    private var partRepaymentStatusCaption: String? = null

    @SerializedName("partRepaymentDate")
    var partRepaymentDate: Date? = null
        private set

    @SerializedName("partRepaymentAmount")
    var partRepaymentAmount: Long? = null
        private set
}
