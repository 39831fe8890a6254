/*
 * Holds an info URL and optional image; nested nullable inside BonusDetail.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class BonusProgramInfo(
    val infoUrl: String,
    val image: ImageModel?
) : Serializable
