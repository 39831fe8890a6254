/*
 * Maps the server form data to the domain model, turning each null field into an empty string so
 * every domain value is non-null.
 */
@file:JvmName("PasswordChangeFormDataDtoKt")

package ru.melsarel.brs2.mobbank.modules.passportchange.data.server.model

import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PasswordChangeFormData

fun PasswordChangeFormDataDto.toDomain() = PasswordChangeFormData(
    message = this.caption ?: "",
    firstName = this.firstName ?: "",
    patronymic = this.patronymic ?: "",
    lastName = this.lastName ?: ""
)
