/*
 * Decides what fills the common-notice slot: the server notice if it has text, else possibly the
 * auto-update dialog, else nothing. Every branch calls userNoticeOrganizer.markAsLoaded for
 * COMMON_NOTICE once, so the slot is settled on every call. Only the auto-update branch reads and
 * advances the entry counter and session token in prefsManager.
 */
package ru.melsarel.brs2.featureMain.presenter

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.CommonNoticeModel
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeUiModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

/**
 * Shows the common notice if it has text, otherwise offers the auto-update dialog
 * every tenth entry in a new session.
 */
suspend fun MyBankNewViewModel.showCommonNotice(commonNotice: CommonNoticeModel?) {
    val text = commonNotice?.text
    // A null or empty text falls through to the update check even when a notice object is present.
    if (commonNotice != null && text?.isNotEmpty() == true) {
        userNoticeOrganizer.markAsLoaded(
            type = NoticeType.COMMON_NOTICE,
            uiModel = NoticeUiModel.CommonNotice(
                isLoaded = true,
                dialog = DialogData.get(text)
                    .copy(
                        negativeButton = R.string.ok.toTextData(),
                        negativeButtonAction = { onCancelNotice(NoticeType.COMMON_NOTICE) },
                    ),
            )
        )
        // The shown notice id is persisted on the IO dispatcher after the dialog is posted.
        withContext(Dispatchers.IO) {
            prefsManager.saveShowedNoticeId(commonNotice.id)
        }
    } else if (!prefsManager.updateAvailable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val enterCount = prefsManager.enterCountAfterUpdateDialog
        val sessionShow = prefsManager.sessionUpdateDialogShowed
        val currentType = sessionManager.getSession()?.sessionToken.orEmpty()
        // Example: counts 0, 10 and 20 qualify and 7 does not; the saved token must also be empty
        // or differ from the current one, so the dialog appears at most once per session token.
        if (enterCount % 10 == 0 && (sessionShow.isEmpty() || !sessionShow.contentEquals(currentType))) {
            userNoticeOrganizer.markAsLoaded(
                type = NoticeType.COMMON_NOTICE,
                uiModel = NoticeUiModel.CommonNotice(
                    isLoaded = true,
                    dialog = DialogData.get(R.string.auto_update_dialog.toTextData())
                        .copy(
                            title = R.string.auto_update_dialog_title.toTextData(),
                            negativeButton = R.string.dont_receive_updates.toTextData(),
                            negativeButtonAction = { onCancelNotice(NoticeType.COMMON_NOTICE) },
                            positiveButton = R.string.agree.toTextData(),
                            positiveButtonAction = { sendEvent(ViewState.Events.AgreeReceiveUpdates) },
                        ),
                )
            )
        } else {
            userNoticeOrganizer.markAsLoaded(NoticeType.COMMON_NOTICE)
        }
        // Both writes run whether or not the dialog was shown, so the count advances on each entry
        // and the latest token is recorded.
        prefsManager.setEnterCountAfterUpdateDialog(enterCount + 1)
        prefsManager.saveSessionUpdateDialogShowed(currentType)
    } else {
        // Reached when an update is flagged as available or the device is below Android O.
        userNoticeOrganizer.markAsLoaded(NoticeType.COMMON_NOTICE)
    }
}
