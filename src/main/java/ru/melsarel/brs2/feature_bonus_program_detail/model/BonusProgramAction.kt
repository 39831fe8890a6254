/*
 * Pairs an ActionType with its link text; serializable within BonusDetail.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

import java.io.Serializable

data class BonusProgramAction(
    val actionType: ActionType,
    val linkText: String
) : Serializable
