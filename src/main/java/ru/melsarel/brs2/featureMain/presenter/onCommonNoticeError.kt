/*
 * On an API error, marks the common notice as loaded with no dialog, ignoring the error itself.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType
import ru.melsarel.brs2.rest_api.utils.ApiException

fun MyBankNewViewModel.onCommonNoticeError(error: ApiException) {
    userNoticeOrganizer.markAsLoaded(NoticeType.COMMON_NOTICE)
}
