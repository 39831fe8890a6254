/*
 * Models the transfer-to-budget UI events as a closed set of wrappers, each holding one payload:
 * toast text, dialog data, a bank-search bottom sheet, OTP data or a result-info layout builder.
 */
package ru.elletix.feature_transfer_to_budget.feature.model.state

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch,
 * so adding a subclass forces each such when to handle it.
 */
sealed class TransferToBudgetEvents {
    data class Toast(
        val toast: TextData
    ) : TransferToBudgetEvents()

    data class Dialog(
        val data: DialogData
    ) : TransferToBudgetEvents()

    data class SearchBank(
        val searchBank: BottomSheetScreen
    ) : TransferToBudgetEvents()

    data class OtpVerification(
        val otp: OtpData
    ) : TransferToBudgetEvents()

    data class ResultInfo(
        val resultInfo: ResultInfoLayoutBuilder
    ) : TransferToBudgetEvents()
}
