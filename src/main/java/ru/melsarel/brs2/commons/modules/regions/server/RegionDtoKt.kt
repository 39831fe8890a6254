/*
 * Maps a server region to the domain Region: code 77 becomes ":77:", null fields become empty or
 * 0.
 */
@file:JvmName("RegionDtoKt")

package ru.melsarel.brs2.commons.modules.regions.server

import ru.melsarel.brs2.commons.modules.regions.domain.Region

fun RegionDto.toDomain(): Region = Region(":${code ?: ""}:", name ?: "", order ?: 0)
