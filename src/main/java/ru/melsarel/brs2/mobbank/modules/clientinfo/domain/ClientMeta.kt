/*
 * Holds client metadata as an immutable value with field-by-field equality, plus a shared
 * all-empty NULL instance that callers use to mean no data.
 */
package ru.melsarel.brs2.mobbank.modules.clientinfo.domain

class ClientMeta(
    val anotherCitizenship: Boolean,
    val apinSetDate: String?,
    val hasConcierge: Boolean,
    val phone: String?,
    val smsPhone: String?,
    val email: String?
) {

    companion object {
        /**
         * This instance equals any other ClientMeta whose flags are false and whose strings are
         * null, but the data manager skips only this exact instance.
         */
        val NULL = ClientMeta(
            anotherCitizenship = false,
            apinSetDate = null,
            hasConcierge = false,
            phone = null,
            smsPhone = null,
            email = null
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientMeta) return false

        if (anotherCitizenship != other.anotherCitizenship) return false
        if (apinSetDate != other.apinSetDate) return false
        if (hasConcierge != other.hasConcierge) return false
        if (phone != other.phone) return false
        if (smsPhone != other.smsPhone) return false
        if (email != other.email) return false

        return true
    }

    /**
     * Builds the hash with a multiplier of 31, counting booleans as 1 or 0 and null strings as 0,
     * so NULL hashes to 0; with only hasConcierge true, the result is 31^3 = 29791.
     */
    override fun hashCode(): Int {
        var result = if (anotherCitizenship) 1 else 0
        result = 31 * result + (apinSetDate?.hashCode() ?: 0)
        result = 31 * result + (if (hasConcierge) 1 else 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (smsPhone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientMeta(anotherCitizenship=$anotherCitizenship, apinSetDate=$apinSetDate, hasConcierge=$hasConcierge, phone=$phone, smsPhone=$smsPhone, email=$email)"
    }


}
