/*
 * Holds one favorite-screen entry: a known code, an optional display name, separate screen and
 * chapter order values, an image, and an optional deeplink and type.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class ScreenFavorite(
    val code: ScreenFavoriteCode,
    val name: TextData?,
    val orderScreen: Int,
    val orderChapter: Int,
    val image: ImageModel,
    val deeplink: String?,
    val type: ScreenFavoriteType?
)
