/*
 * Bundles a title, a subtitle, an optional button name and an optional list of OperationInfo.
 * Title and subtitle default to an empty StringText, and the rest default to null.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.help_data.TextData

data class FinishInfo(
    val title: TextData = TextData.StringText(""),
    val subtitle: TextData = TextData.StringText(""),
    val buttonName: TextData? = null,
    val info: List<OperationInfo>? = null
)
