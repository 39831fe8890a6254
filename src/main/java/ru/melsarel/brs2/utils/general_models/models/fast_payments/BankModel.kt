/*
 * Holds a bank's id, name, optional image and two flags; only isConnected can change after
 * construction.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class BankModel(
    val id: String,
    val name: String,
    val image: ImageModel?,
    var isConnected: Boolean,
    val isBrs: Boolean,
) : Serializable
