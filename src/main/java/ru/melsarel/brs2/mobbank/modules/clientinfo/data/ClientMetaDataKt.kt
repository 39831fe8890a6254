/*
 * Maps ClientMeta to the Realm row ClientMetaData and back, passing fields by position, so both
 * constructors must keep the same order.
 */
@file:JvmName("ClientMetaDataKt")

package ru.melsarel.brs2.mobbank.modules.clientinfo.data

import ru.melsarel.brs2.mobbank.modules.clientinfo.domain.ClientMeta

fun ClientMeta.toData(): ClientMetaData {
    return ClientMetaData(
        anotherCitizenship,
        apinSetDate,
        hasConcierge,
        phone,
        smsPhone,
        email
    )
}

fun ClientMetaData.toDomain(): ClientMeta {
    return ClientMeta(
        anotherCitizenship,
        apinSetDate,
        hasConcierge ?: false,
        phone,
        smsPhone,
        email
    )
}
