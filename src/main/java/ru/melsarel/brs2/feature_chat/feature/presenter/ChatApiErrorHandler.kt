package ru.melsarel.brs2.feature_chat.feature.presenter

import ru.melsarel.brs2.feature_chat.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal class ChatApiErrorHandler(
    private val viewModel: ChatViewModel,
) {
    /**
     * Retry is always offered (it repeats the MB chat's visitor fields); without an error string the default chat error text is shown.
     */
    suspend operator fun invoke(e: ApiException) {
        val errorString = e.errorStr
        val message = errorString?.toTextData() ?: R.string.error_chat_default.toTextData()
        with(viewModel) { message.showErrorDialog(true) }
    }
}
