/*
 * Bundles an outcome's icon, colour and name with its text and a list of OperationInfo entries,
 * and is carried by Me2meState.ShowResult for display.
 */
package ru.melsarel.brs2.feature_me2me.model

import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo

data class Me2meResultModel(
    val iconResult: IconResult,
    val colorResult: ColorResult,
    val nameResult: NameResult,
    val resultText: String,
    val operations: List<OperationInfo>,
)
