/*
 * Holds a client's name and an optional inn from a transfer lookup.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models

data class ExternalTransferClientInfo(
    val name: String,
    val inn: String?
)
