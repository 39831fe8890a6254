/*
 * Holds one installment partner as read from the server and maps a list of partner groups into
 * domain groups with their partners, contacts and amount conditions. The public List extension
 * numbers each group by its index and passes the blank id down. Each group then numbers its
 * partners, and each partner its contacts, so serverOrder keeps the server's order at every level.
 * Mapped partners start with isDetailLoaded false. The class compares and hashes by all ten of its
 * fields, so two DTOs with the same data are equal.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import java.util.UUID
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentAmountCondition
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerContact
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroup
import timber.log.Timber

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
     * For each entry the key is parsed as an Int and the value as a Long when building an
     * InstallmentAmountCondition; entries that fail to parse are dropped.
     */
    val amountConditions: List<KeyValuePair>? = null

    /**
     * Equal only when all ten properties match; the list properties compare by their own equals.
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
     * Uses the same ten fields as equals, folding them with a factor of 31, with null counted as 0
     * and isBank as 1 or 0, so equal objects get equal hashes.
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

    override fun toString(): String {
        return "InstallmentPartnerDto(id=$id, name=$name, logo=$logo, detailLogo=$detailLogo, description=$description, " +
                "installmentPeriod=$installmentPeriod, isBank=$isBank, contacts=$contacts, site=$site, " +
                "amountConditions=$amountConditions)"
    }
}

/**
 * Преобразование сущности полученной с сервера в сущность здесь
 * */
fun List<InstallmentPartnerGroupDto>.toDomain(idBlank: String) = mapIndexed { i, group ->
    group.toDomain(idBlank, i)
}

/**
 * Each group gets its position in the server list as index, and each partner its position inside
 * the group. A null installmentPartners or a null items list gives no partners.
 */
private fun InstallmentPartnerGroupDto.toDomain(idBlank: String, index: Int): InstallmentPartnerGroup {
    return InstallmentPartnerGroup(
        id = id ?: "",
        idBlank = idBlank,
        name = name ?: "",
        logo = logo ?: "",
        serverOrder = index,
        partners = installmentPartners?.items.orEmpty()
            .mapIndexed { i, partner -> partner.toDomain(this, i) }
    )
}

/**
 * Category name and logo are taken from the owning group, and a missing partner name becomes a
 * placeholder text rather than an empty string. Contacts receive this partner's id, with null
 * turned into an empty string.
 */
private fun InstallmentPartnerDto.toDomain(
    group: InstallmentPartnerGroupDto,
    index: Int
) =
    InstallmentPartner(
        id = id ?: "",
        groupId = group.id ?: "",
        name = name ?: "Значение отсутствует",
        logo = logo ?: "",
        detailLogo = detailLogo ?: "",
        categoryLogo = group.logo ?: "",
        category = group.name ?: "",
        description = description ?: "",
        installmentPeriod = installmentPeriod,
        isBank = isBank,
        serverOrder = index,
        contacts = contacts.orEmpty().mapIndexed { i, contact -> contact.toContact(id, i) },
        site = site ?: "",
        amountConditions = amountConditions.orEmpty()
            .map { it.keyValuePairToAmountCondition() }
            .filter { it !== InstallmentAmountCondition.NULL },
        isDetailLoaded = false
    )

/**
 * Returns the NULL sentinel instead of throwing, so one bad entry drops only itself; the caller
 * removes sentinels by identity.
 */
private fun KeyValuePair.keyValuePairToAmountCondition() =
    try {
        // Key "12" with value "5000" gives InstallmentAmountCondition(5000, 12). A null value
        // gives 0, while a key such as "abc" throws NumberFormatException and yields NULL.
        InstallmentAmountCondition(value?.toLong() ?: 0, key.toInt())
    } catch (e: Exception) {
        Timber.i("Конвертация из $this")
        Timber.e(e)
        InstallmentAmountCondition.NULL
    }

/**
 * Each call draws a fresh random UUID, so mapping the same partner twice gives contacts with
 * different ids.
 */
private fun KeyValuePair.toContact(partnerId: String?, index: Int) =
    InstallmentPartnerContact(
        id = UUID.randomUUID().toString(),
        partnerId = partnerId ?: "",
        serverOrder = index,
        name = keyToLabel(key),
        value = value.orEmpty()
    )

/**
 * Only the key PHONE, in any letter case, gets a Russian label; any other key, such as "email", is
 * shown unchanged.
 */
private fun keyToLabel(key: String): String = when (key.toUpperCase()) {
    "PHONE" -> "Телефон"
    else -> key
}
