/*
 * Per-theme settings: whether it is enabled on Android, and the image shown.
 */
package ru.melsarel.brs2.common_functionality.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class ThemeProperties(
    val isEnabledAndroid: Boolean,
    val image: ImageModel
)
