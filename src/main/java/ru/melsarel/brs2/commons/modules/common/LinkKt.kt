/*
 * Maps LinkDto to Link, turning each null field into an empty string.
 */
@file:JvmName("LinkKt")

package ru.melsarel.brs2.commons.modules.common

fun LinkDto.toDomain() = Link(
    title = title.orEmpty(),
    url = url.orEmpty(),
)
