package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Удаляет баннер из второй зоны. Если во второй зоне остался 1 баннер, удаляет весь список 2-й зоны
 *
 * @param banner баннер для удаления
 */
fun List<Item>.removeBanner(
    banner: SecondZoneBannerItemUIModel
): List<Item> {
    var items = this.toMutableList()
    val secondZoneBanners = items
        .firstOrNull { item -> item is SecondZoneBannersUiModel }
        as? SecondZoneBannersUiModel
    secondZoneBanners?.let { model ->
        val list = model.list.toMutableList().apply { remove(banner) }
        val newSecondZoneBannersList = model.copy(list = list)
        // When the last banner goes, the whole zone model is dropped instead of leaving an empty
        // zone.
        if (newSecondZoneBannersList.list.isEmpty())
            items.remove(model)
        else items[this.indexOf(model)] = newSecondZoneBannersList
    }
    return items
}
