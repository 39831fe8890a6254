/*
 * Immutable, Serializable description of one bonus program, joining display data, identifiers,
 * balance and an arrest flag; loyaltyProgramId may be null.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

data class BonusProgramModel(
    val image: ImageModel,
    val name: String,
    val code: String,
    val productId: ProductId,
    val balance: BonusProgramBalanceModel,
    val programId: String,
    val isArrested: Boolean,
    val loyaltyProgramId: Int?
) : Serializable
