@file:JvmName("InstallmentPartnerDataKt")

package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmList

import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentAmountCondition
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerContact
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroup

/**
 * When isWithPartners is false, the group comes back with an empty partner list even if partners
 * are stored, so no partner is mapped at all.
 */
fun InstallmentPartnerGroupData.toDomain(isWithPartners: Boolean): InstallmentPartnerGroup {
    return InstallmentPartnerGroup(
        id,
        idBlank,
        name,
        logo,
        serverOrder,
        if (isWithPartners) partners.map { it.toDomain() } else listOf()
    )
}

/**
 * The nested Realm lists are mapped element by element into plain lists, and isDetailLoaded is
 * carried over as stored.
 */
fun InstallmentPartnerData.toDomain(): InstallmentPartner {
    return InstallmentPartner(
        id,
        groupId,
        name,
        logo,
        detailLogo,
        categoryLogo,
        category,
        description,
        installmentPeriod,
        isBank,
        serverOrder,
        contacts.map { it.toDomain() },
        site,
        amountConditions.map { it.toDomain() },
        isDetailLoaded
    )
}

private fun InstallmentPartnerContactData.toDomain(): InstallmentPartnerContact {
    return InstallmentPartnerContact(id, partnerId, serverOrder, name, value)
}

private fun InstallmentAmountConditionData.toDomain(): InstallmentAmountCondition {
    return InstallmentAmountCondition(amount, period)
}

fun List<InstallmentPartnerGroup>.toData(): List<InstallmentPartnerGroupData> {
    return map { it.toData() }
}

/**
 * The domain partners are copied into a new RealmList because the data constructor takes a
 * RealmList, not a plain List.
 */
private fun InstallmentPartnerGroup.toData(): InstallmentPartnerGroupData {
    return InstallmentPartnerGroupData(
        id,
        idBlank,
        name,
        logo,
        serverOrder,
        RealmList<InstallmentPartnerData>().also { list ->
            list.addAll(partners.map { it.toData() })
        }
    )
}

/**
 * Contacts and amount conditions are copied into new RealmLists in the same way.
 */
private fun InstallmentPartner.toData(): InstallmentPartnerData {
    return InstallmentPartnerData(
        id,
        groupId,
        name,
        logo,
        detailLogo,
        categoryLogo,
        category,
        description,
        installmentPeriod,
        isBank,
        serverOrder,
        RealmList<InstallmentPartnerContactData>().also { list ->
            list.addAll(contacts.map { it.toData() })
        },
        site,
        RealmList<InstallmentAmountConditionData>().also { list ->
            list.addAll(amountConditions.map { it.toData() })
        },
        isDetailLoaded
    )
}

private fun InstallmentPartnerContact.toData(): InstallmentPartnerContactData {
    return InstallmentPartnerContactData(id, partnerId, serverOrder, name, value)
}

private fun InstallmentAmountCondition.toData(): InstallmentAmountConditionData {
    return InstallmentAmountConditionData(amount, period)
}
