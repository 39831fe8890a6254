package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models

/**
 * Full name of the client, as returned by the full-name request.
 */
data class FullClientNameModel(
    val name: String
)
