/*
 * Holds a group of installment partners as received from the server, with every field nullable so
 * that absent values stay null instead of failing. equals and hashCode compare the same four
 * fields, so two groups with equal fields are equal and hash alike, and toString prints all four.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ItemList

class InstallmentPartnerGroupDto {
    val id: String? = null
    val name: String? = null
    val logo: String? = null
    val installmentPartners: ItemList<InstallmentPartnerDto>? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentPartnerGroupDto) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (logo != other.logo) return false
        if (installmentPartners != other.installmentPartners) return false
        return true
    }

    /**
     * Each null field contributes 0 before the running value is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (installmentPartners?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstallmentPartnerGroupDto(id=$id, name=$name, logo=$logo, installmentPartners=$installmentPartners)"
    }


}
