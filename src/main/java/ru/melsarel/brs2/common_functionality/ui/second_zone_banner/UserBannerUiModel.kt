package ru.melsarel.brs2.common_functionality.ui.second_zone_banner

import ru.melsarel.brs2.common_functionality.model.UserBanner
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * UI модель баннера.
 *
 * @property dataModel Бизнес модель UI модели.
 * @property image UI модель изображения.
 * @property title Текст коментария.
 */
data class UserBannerUiModel(
    val dataModel: UserBanner,
    val image: ImageModel,
    val title: TextData?,
)
