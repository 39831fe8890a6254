/*
 * Maps the confirm-step server response to the domain model.
 */
@file:JvmName("RegainAccessConfirmDtoKt")

package ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.model

import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RegainAccessConfirm

/**
 * Маппинг DTO confirm-шага в domain-модель.
 */
fun RegainAccessConfirmDto.toDomain(): RegainAccessConfirm {
    // Throws if any field is null or empty, so orEmpty below only satisfies the nullable types.
    assertIsValid()
    return RegainAccessConfirm(
        login.orEmpty(),
        actionId.orEmpty(),
        uuid.orEmpty()
    )
}
