/*
 * Maps credit history info into a CreditProductUIModel card with the fixed id 0. The source model
 * is kept in parentData. A green status is shown only when there is no caption.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

fun CreditHistoryInfoModel.toUiDataForCredit() =
    CreditProductUIModel(
        id = 0,
        image = ImageData.set(image),
        title = name.toTextData(),
        status = if (caption.isNull()) {
            // The green "to know" status appears only when caption is null; when a caption exists,
            // status is null and the caption text is shown instead.
            StatusProductUI(
                title = TextData.set(R.string.to_know),
                color = StatusProductUI.Companion.Color.GREEN
            )
        } else null,
        caption = caption.toTextDataFromNull(),
        parentData = this
    )
