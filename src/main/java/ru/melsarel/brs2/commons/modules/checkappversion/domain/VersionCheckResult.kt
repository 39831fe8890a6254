/*
 * Whether a newer app version exists and whether it is critical.
 */
package ru.melsarel.brs2.commons.modules.checkappversion.domain

data class VersionCheckResult(
        val newVersionAvailable: Boolean,
        val isCritical: Boolean
)
