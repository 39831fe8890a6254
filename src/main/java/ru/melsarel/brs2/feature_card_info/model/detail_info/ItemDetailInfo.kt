/*
 * Describes one row of a detail-info list: optional texts and icon, a nullable switch state, and
 * flags for clickability and resizing.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import android.view.View
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Every callback defaults to a no-op lambda, so unset actions do nothing; each receives a view and
 * this same row, and the switch callback also gets a Boolean.
 */
data class ItemDetailInfo(
    var title: TextData? = null,
    var infoTitle: TextData? = null,
    var infoDetail: TextData? = null,
    var moreDetailShow: Boolean = false,
    var moreDetailAction: (element: View, value: ItemDetailInfo) -> Unit = { _, _ -> },
    var moreDetailText: TextData? = null,
    var actionButton: TextData? = null,
    var actionButtonAction: (element: View, value: ItemDetailInfo) -> Unit = { _, _ -> },
    var changeSwitch: Boolean? = null,
    var changeSwitchAction: (element: View, value: ItemDetailInfo, switch: Boolean) -> Unit = { _, _, _ -> },
    var actionRootClick: (element: View, value: ItemDetailInfo) -> Unit = { _, _ -> },
    var icon: ImageData? = null,
    var isClickable: Boolean = true,
    var enableResizing: Boolean = true
)
