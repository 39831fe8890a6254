/*
 * Sealed set of row types for one payments list; every variant implements Item, so a single list
 * can mix them and consumers can branch with an exhaustive when. Header carries a transfer code
 * and an allButton flag, HorizontalBlockList holds its own nested items plus a loading flag, and
 * Row wraps another Item with its title, image and optional styling.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

sealed class PaymentsUiModelNew : Item {
    data class Header(
        val name: TextData = TextData.empty,
        val allButton: Boolean,
        val code: PaymentsTransferCode,
        val icon: ImageData? = null,
    ) : PaymentsUiModelNew()

    data class Banner(val name: String = "") : PaymentsUiModelNew()

    data class HorizontalBlockList(
        val id: String,
        val list: List<HorizontalUiModel> = emptyList(),
        val isLoading: Boolean = false,
    ) : PaymentsUiModelNew()

    data class Row(
        val id: String,
        val model: Item,
        val title: TextData,
        val image: ImageData,
        val backgroundColor: String? = null,
        val defaultImageRes: Int? = null,
        val typeImage: Int? = null,
        val badgeCount: Int? = null,
    ) : PaymentsUiModelNew()
}
