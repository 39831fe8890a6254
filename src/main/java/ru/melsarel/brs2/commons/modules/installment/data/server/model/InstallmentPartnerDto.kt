package ru.melsarel.brs2.commons.modules.installment.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair

class InstallmentPartnerDto {

    /** Id партнера */
    val id: String? = null

    /** Название партнера */
    val name: String? = null

    /** Логотип партнера */
    val  logo: String? = null

    /** Логотип партнера крупный */
    val detailLogo: String? = null

    /** Описание рассрочки */
    val description: String? = null

    /** Длительность рассрочки по умолчанию */
    val installmentPeriod: Int = 0

    /** Признак рассрочки банка [true] или средств частного лица [false] */
    val isBank: Boolean = false

    /** Способы связи с банком */
    val contacts: List<KeyValuePair>? = null

    /** Сайт банка */
    val site: String? = null

    /**
     * Unlike the other fields, this one has no description.
     */
    val amountConditions: List<KeyValuePair>? = null

    /**
     * Compares every field, including the list fields, by their element values. hashCode and
     * toString cover the same set of fields, so any new field must be added to all three.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentPartnerDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (logo != other.logo) return false
        if (detailLogo != other.detailLogo) return false
        if (description != other.description) return false
        if (installmentPeriod != other.installmentPeriod) return false
        if (isBank != other.isBank) return false
        if (contacts != other.contacts) return false
        if (site != other.site) return false
        if (amountConditions != other.amountConditions) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold in the same field order as equals. Null fields contribute
     * 0, and isBank contributes 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (detailLogo?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + installmentPeriod
        result = 31 * result + (if (isBank) 1 else 0)
        result = 31 * result + (contacts?.hashCode() ?: 0)
        result = 31 * result + (site?.hashCode() ?: 0)
        result = 31 * result + (amountConditions?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field for logging, in the same order as equals.
     */
    override fun toString(): String {
        return "InstallmentPartnerDto(id=$id, name=$name, logo=$logo, detailLogo=$detailLogo, description=$description, " +
                "installmentPeriod=$installmentPeriod, isBank=$isBank, contacts=$contacts, site=$site, " +
                "amountConditions=$amountConditions)"
    }
}
