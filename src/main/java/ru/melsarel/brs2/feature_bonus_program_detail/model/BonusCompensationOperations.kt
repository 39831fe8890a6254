/*
 * Holds one compensation operation of a bonus program; amount may be null.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Serializable so BonusDetail, which lists these, can be serialized.
 */
data class BonusCompensationOperations(
    val transactionId: Int,
    val date: String,
    val amount: ProductBalance?,
    val reimbursementAmount: Int,
    val description: String
) : Serializable
