/*
 * Applies a ButtonProgressModel to a button. While loading, the root group is disabled and the
 * dots run.
 */
package ru.melsarel.brs2.uikit.button_with_progress

import android.view.ViewGroup
import ru.melsarel.brs2.utils.setViewAndChildrenEnabled
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

fun ButtonProgress.bind(model: ButtonProgressModel, rootViewGroup: ViewGroup) {
    if (model.isLoading) {
        rootViewGroup.setViewAndChildrenEnabled(enabled = false)
        this.startDotProgressBar()
    } else {
        rootViewGroup.setViewAndChildrenEnabled(enabled = true)
        this.stopDotProgressBar()
    }
    // This runs after the group toggle, so the button's state ends up as model.isEnabled.
    this.setButtonEnable(model.isEnabled)
}
