/*
 * Models each screen state of the transfer flow as a sealed case, so a consumer can handle them
 * exhaustively in a when.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

sealed class TransferBetweenAccountState {

    object Loading : TransferBetweenAccountState()
    object Empty : TransferBetweenAccountState()

    data class CreateTransfer(val data: CreateTransferState) : TransferBetweenAccountState()
    data class ResultInfo(val resultInfo: EventData<ResultInfoLayoutBuilder>) : TransferBetweenAccountState()
    /**
     * cause is optional and defaults to null, so an error state can be raised from a message
     * alone.
     */
    data class Error(val msg: String, val cause: Exception? = null) : TransferBetweenAccountState()
    data class Dialog(val dialog: EventData<DialogData>) : TransferBetweenAccountState()
}
