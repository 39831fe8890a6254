/*
 * Plain holder pairing a credit order step's name with its image.
 */
package ru.melsarel.brs2.utils.general_models.data

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class CreditOrderStepModel(
    val name: String, val image: ImageModel
)
