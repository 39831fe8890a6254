/*
 * Immutable value for one payment, usable wherever an Item is expected.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Only backgroundColor has a default (null), so callers may omit it.
 */
data class Payment(
    val id: Int,
    val title: String,
    val image: ImageData,
    val defaultImage: String?,
    val backgroundColor: String? = null,
    val bonusPayEnable: Boolean
) : Item
