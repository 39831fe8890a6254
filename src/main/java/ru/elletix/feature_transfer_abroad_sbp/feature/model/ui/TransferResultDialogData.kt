/*
 * Bundles what a transfer result dialog shows: an icon, a headline text, the views to add and a
 * result colour.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model.ui

import ru.elletix.feature_transfer_abroad_sbp.R
import ru.melsarel.brs2.core_resource.R as CoreR
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Icon and text default to the clock drawable and the success title, so callers must pass only
 * operations and colorResult.
 */
internal data class TransferResultDialogData(
    val iconResult: IconResult = IconResult.Other(R.drawable.ic_clock_gray),
    val resultText: TextData = CoreR.string.transfer_abroad_sbp_succes_dialog_title.toTextData(),
    val operations: List<AddingViews>,
    val colorResult: ColorResult
)
