/*
 * Callback receiving the type of a notice the user cancelled.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType

interface UserNoticeCancelListener {
    fun onCancelNotice(type: NoticeType)
}
