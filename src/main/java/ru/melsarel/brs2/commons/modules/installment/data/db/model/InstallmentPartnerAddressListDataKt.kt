/*
 * Maps partner address lists and their addresses between Realm objects and domain objects, field
 * by field. The list mappers convert each item with the single-address mapper. Items are collected
 * into a new RealmList when storing and into an ArrayList when reading, and their order is kept.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmList

import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddress
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddressList

fun InstallmentPartnerAddress.toData() = InstallmentPartnerAddressData(
    latitude = latitude,
    longitude = longitude,
    extraData = extraData,
    distance = distance,
    address = address
)
/**
 * mapTo fills a fresh RealmList, so an empty domain list is stored as an empty items list.
 */
fun InstallmentPartnerAddressList.toData() = InstallmentPartnerAddressListData(
    id = id,
    name = name,
    description = description,
    isEmpty = isEmpty,
    isOnlineStore = isOnlineStore,
    items = items.mapTo(RealmList()) { it.toData() }
)

fun InstallmentPartnerAddressData.toDomain() = InstallmentPartnerAddress(
    latitude = latitude,
    longitude = longitude,
    extraData = extraData,
    distance = distance,
    address = address
)

fun InstallmentPartnerAddressListData.toDomain() = InstallmentPartnerAddressList(
    id = id,
    name = name,
    description = description,
    isEmpty = isEmpty,
    isOnlineStore = isOnlineStore,
    items = items.mapTo(ArrayList()) { it.toDomain() }
)
