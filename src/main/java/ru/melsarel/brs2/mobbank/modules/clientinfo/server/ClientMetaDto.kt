package ru.melsarel.brs2.mobbank.modules.clientinfo.server

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class ClientMetaDto : IServerResult {

    var anotherCitizenship: Boolean? = null
        private set
    var apinSetDate: String? = null
        private set
    var hasConcierge: Boolean? = null
        private set
    var phone: String? = null
        private set
    var smsPhone: String? = null
        private set
    var email: String? = null
        private set

    override var status: Int? = null
        private set
    override var errorText: String? = null
        private set
    override var errorDescription: String? = null
        private set
    override var suggestion: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientMetaDto) return false

        if (anotherCitizenship != other.anotherCitizenship) return false
        if (apinSetDate != other.apinSetDate) return false
        if (hasConcierge != other.hasConcierge) return false
        if (phone != other.phone) return false
        if (smsPhone != other.smsPhone) return false
        if (email != other.email) return false
        if (status != other.status) return false
        if (errorText != other.errorText) return false
        if (errorDescription != other.errorDescription) return false
        if (suggestion != other.suggestion) return false

        return true
    }

    /**
     * Boxed Booleans hash as 1231 for true and 1237 for false, unlike the 1 and 0 used by
     * ClientMeta, so a DTO with only anotherCitizenship set to false hashes to 1237 * 31^9 with
     * Int overflow rather than to 0.
     */
    override fun hashCode(): Int {
        var result = anotherCitizenship?.hashCode() ?: 0
        result = 31 * result + (apinSetDate?.hashCode() ?: 0)
        result = 31 * result + (hasConcierge?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (smsPhone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (errorText?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        result = 31 * result + (suggestion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientMetaDto(anotherCitizenship=$anotherCitizenship, apinSetDate=$apinSetDate, hasConcierge=$hasConcierge, phone=$phone, smsPhone=$smsPhone, email=$email, status=$status, errorText=$errorText, errorDescription=$errorDescription, suggestion=$suggestion)"
    }

}
