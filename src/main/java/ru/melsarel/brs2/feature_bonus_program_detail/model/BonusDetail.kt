/*
 * Gathers a bonus program with its cards, compensation operations, actions and optional info into
 * one object.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus

/**
 * Java serialization succeeds only if every non-null property value is Serializable too.
 */
data class BonusDetail(
    val program: BonusProgramModel,
    val cards: List<CardsFromBonus>,
    val compensationOperations: List<BonusCompensationOperations>,
    val gotContract: Boolean,
    val contractId: Int,
    val actions: List<BonusProgramAction>,
    val bonusProgramInfo: BonusProgramInfo?,
    val isArrested: Boolean
) : Serializable
