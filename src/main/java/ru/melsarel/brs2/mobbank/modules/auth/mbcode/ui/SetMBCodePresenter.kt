/*
 * Presenter contract for the code-setting screen: token readiness, code entry, and a
 * String-returning check of the entered code.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface SetMBCodePresenter : IBasePresenter<SetMBCodeView> {
  fun onNewActivatedTokenReady()
  fun onMbCodeEntered(mbCode: String)
  fun validateMbCodeValue(mbCode: String): String
}
