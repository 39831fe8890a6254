/*
 * Maps an InsuranceSportModel to an InsuranceProductUIModel, showing either a status badge or an
 * end-date caption, never both.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.help_data.TextData

fun InsuranceSportModel.toUiData(): InsuranceProductUIModel {
    val calendar = endDate.toCalendar()
    return InsuranceProductUIModel(
        id = agreementId.toLong(),
        image = image.toImageData(),
        title = insuranceName.toTextData(),
        status = if (status.isNotEmpty()) {
            // A non-empty status becomes an orange badge and blanks the caption; otherwise status
            // stays null and the caption is before_the_date filled with endDate in dotted format.
            StatusProductUI(
                title = status.toTextData(),
                color = StatusProductUI.Companion.Color.ORANGE
            )
        } else null,
        caption = if (status.isNotEmpty()) TextData.empty
        else R.string.before_the_date.toTextData(calendar.toUIFormatWithDots()),
    )
}
