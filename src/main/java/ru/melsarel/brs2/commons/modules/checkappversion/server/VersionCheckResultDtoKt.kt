/*
 * Converts the DTO to the domain result, turning null flags into false.
 */
package ru.melsarel.brs2.commons.modules.checkappversion.server

import ru.melsarel.brs2.commons.modules.checkappversion.domain.VersionCheckResult

/**
 * For example, newVersionAvailable=true with isCritical absent gives VersionCheckResult(true,
 * false).
 */
fun VersionCheckResultDto.toDomain() = VersionCheckResult(
    newVersionAvailable ?: false, isCritical ?: false
)
