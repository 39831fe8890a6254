/*
 * Immutable snapshot of three nullable card identifiers plus one boolean flag.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.domain.model

data class TransfersInfo(
    val favoriteCardIdBlank: String?,
    val visaAliasCardIdBlank: String?,
    val fastPaymentCardIdBlank: String?,
    val isQpsEnabled: Boolean
)
