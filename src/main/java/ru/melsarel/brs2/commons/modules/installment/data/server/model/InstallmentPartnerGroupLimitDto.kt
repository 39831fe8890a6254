/*
 * Carries a server limit for a partner group by id. When converted to a domain limit, a null id
 * becomes an empty string and a null limit becomes 0.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server.model

class InstallmentPartnerGroupLimitDto {
    val id: String? = null
    val limit: Long? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentPartnerGroupLimitDto) return false
        if (id != other.id) return false
        if (limit != other.limit) return false
        return true
    }

    /**
     * Example: with id null and limit 5, the result is 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstallmentPartnerGroupLimitDto(id=$id, limit=$limit)"
    }
}
