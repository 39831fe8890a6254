/*
 * Callbacks the accruals list raises: a header button press, and a detail row press together with
 * the row's on-screen position.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.utils

import android.graphics.Point

import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel

interface AccrualsListClickListener {
    val onHeaderButtonClick: (AccrualsModel.JustHeader) -> Unit

    val onDetailItemLongClick: (item: AccrualsModel.Detail, offsetOnWindow: Point) -> Unit
}
