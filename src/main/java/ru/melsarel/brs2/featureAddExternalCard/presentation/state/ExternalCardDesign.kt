/*
 * Sealed state for the card design image: empty until loaded, then either an ImageModel or a
 * failure string.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation.state

import ru.melsarel.brs2.utils.general_models.models.ImageModel

sealed class ExternalCardDesign {
    object Empty: ExternalCardDesign()
    data class Success(val design: ImageModel): ExternalCardDesign()
    data class Failure(val message: String): ExternalCardDesign()
}
