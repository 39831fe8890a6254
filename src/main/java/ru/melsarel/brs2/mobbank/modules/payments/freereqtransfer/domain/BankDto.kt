/*
 * Holds bank fields read by Gson, with the JSON key "type" mapped to accountTypeCode. Setters are
 * private, so outside code cannot change the values after parsing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain

import com.google.gson.annotations.SerializedName

class BankDto {

    @SerializedName("type")
    var accountTypeCode: Int? = null
        private set

    var bik: String? = null
        private set

    var corAccount: String? = null
        private set

    var name: String? = null
        private set

    /**
     * corAccount is not required for a DTO to count as valid.
     */
    fun isValid() = !bik.isNullOrEmpty() && !name.isNullOrEmpty() && accountTypeCode != null

    override fun toString(): String {
        return "BankDto [ bik: $bik, name: $name, corAccount: $corAccount, type: $accountTypeCode ]"
    }
}
