/*
 * Converts a partner address list and its addresses to domain models. Only addresses passing
 * isValid are kept, and isEmpty is set from what remains, so a list of only coordinate-less
 * entries counts as empty.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server.model

import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddress
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddressList

/**
 * Преобразование DTO в доменную модель
 */
fun InstallmentPartnerAddressListDto.toDomain(id: String): InstallmentPartnerAddressList =
    InstallmentPartnerAddressList(
        id = id,
        name = name ?: "",
        description = description ?: "",
        isEmpty = validItems.isEmpty(),
        isOnlineStore = isOnlineStore ?: false,
        items = validItems.map { it.toDomain() }
    )

/**
 * A missing distance becomes -1.0 and missing texts become empty.
 */
fun InstallmentPartnerAddressDto.toDomain(): InstallmentPartnerAddress =
    InstallmentPartnerAddress(
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        extraData = extraData ?: "",
        distance = distance ?: -1.0,
        address = address ?: ""
    )
