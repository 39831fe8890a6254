package ru.melsarel.brs2.commons.modules.installment.data.server.model

import java.util.UUID

import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentAmountCondition
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerContact
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroup

import timber.log.Timber

/**
 * Преобразование сущности полученной с сервера в сущность здесь
 * */
fun List<InstallmentPartnerGroupDto>.toDomain(idBlank: String) = mapIndexed { i, group ->
    group.toDomain(idBlank, i)
}

/**
 * Each group gets its position in the server list as index, and each partner its position inside
 * the group. Throws if installmentPartners is null; a null items list gives no partners.
 */
private fun InstallmentPartnerGroupDto.toDomain(idBlank: String, index: Int): InstallmentPartnerGroup {
    return InstallmentPartnerGroup(
        id = id,
        idBlank = idBlank,
        name = name,
        logo = logo ?: "",
        index = index,
        partners = installmentPartners!!.items.orEmpty()
            .mapIndexed { i, partner -> partner.toDomain(this, i) }
    )
}

/**
 * Copies the group's id, name and logo into every partner. A missing name becomes a fixed
 * placeholder text, other missing strings become empty.
 */
private fun InstallmentPartnerDto.toDomain(
    group: InstallmentPartnerGroupDto,
    index: Int
) =
    InstallmentPartner(
        id = id,
        groupId = group.id,
        name = name ?: "Значение отсутствует",
        logo = logo ?: "",
        detailLogo = detailLogo ?: "",
        groupLogo = group.logo ?: "",
        groupName = group.name,
        description = description ?: "",
        installmentPeriod = installmentPeriod,
        isBank = isBank,
        index = index,
        contacts = contacts.orEmpty().mapIndexed { i, contact -> contact.toContact(id, i) },
        site = site ?: "",
        amountConditions = amountConditions.orEmpty()
            .map { it.keyValuePairToAmountCondition() }
            .filter { it !== InstallmentAmountCondition.NULL },
        false
    )

/**
 * A pair whose key is not an integer or whose value is not a number is logged and turned into
 * NULL, which the caller filters out by identity. A null value gives amount 0.
 */
private fun KeyValuePair.keyValuePairToAmountCondition() =
    try {
        InstallmentAmountCondition(value?.toLong() ?: 0, key.toInt())
    } catch (e: Exception) {
        Timber.i("Конвертация из $this")
        Timber.e(e)
        InstallmentAmountCondition.NULL
    }

/**
 * Contact ids are random, so mapping the same data twice gives contacts that differ in id.
 */
private fun KeyValuePair.toContact(partnerId: String?, index: Int) =
    InstallmentPartnerContact(
        id = UUID.randomUUID().toString(),
        partnerId = partnerId,
        index = index,
        name = keyToLabel(key),
        value = value.orEmpty()
    )

/**
 * Only "PHONE", in any letter case, gets a label; other keys are shown as they are.
 */
private fun keyToLabel(key: String): String = when (key.toUpperCase()) {
    "PHONE" -> "Телефон"
    else -> key
}
