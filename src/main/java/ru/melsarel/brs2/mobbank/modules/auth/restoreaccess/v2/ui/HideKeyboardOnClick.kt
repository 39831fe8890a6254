/*
 * Click handler that first hides the keyboard, then posts a DelayedNextRunnable on the activity's
 * handler, so the presenter's onNext runs 150 milliseconds later.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import android.view.View
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard

internal class HideKeyboardOnClick(val activity: RestoreAccessV2Activity) : (View?) -> Unit {
    override fun invoke(it: View?) {
        activity.hideKeyboard()
        activity.handler.postDelayed(DelayedNextRunnable(this), 150)
    }
}
