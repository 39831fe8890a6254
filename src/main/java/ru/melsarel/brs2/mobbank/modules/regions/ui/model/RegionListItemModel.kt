package ru.melsarel.brs2.mobbank.modules.regions.ui.model

import ru.melsarel.brs2.commons.modules.regions.domain.Region

/**
 * @param initialSelectedState - признак исходного выбора элемента
 * @param isSelected - признак текущего выбора элемента. 
 *
 * Если 'isSelected' != 'initialSelectedState' , значит пользователь (не) выбрал данный
 * элемент
 */
data class RegionListItemModel(
    val region: Region,
    val initialSelectedState: Boolean,
    var isSelected: Boolean
)
