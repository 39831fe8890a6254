/*
 * Describes a bonus-program form's texts, features, checkboxes and optional regards and image.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * Unlike the other models here, it does not implement Serializable.
 */
data class BonusProgramForm(
    val code: String,
    val label: String,
    val labelText: String,
    val header: String,
    val headerText: String,
    val regards: RegardsModel?,
    val features: List<FeaturesModel>,
    val checkboxes: List<CheckboxesModel>,
    val image: ImageModel?
)
