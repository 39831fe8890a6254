/*
 * Contract for a screen-wide loading indicator that an activity implements and that fragments
 * reach through the showLoading and hideLoading extensions.
 */
package ru.melsarel.brs2.uikit.progress_layout

import ru.melsarel.brs2.utils.help_data.TextData

interface GlobalLoader {
    var isNeedHideLoadingIfDestroyFragment: Boolean
    var listenerClickBack: (() -> Unit)?

    fun showLoading(
        helperText: TextData = TextData.empty,
        isNeedHideLoadingIfDestroyFragment: Boolean = true,
        listenerClickBack: (() -> Unit)? = {}
    )
    fun hideLoading()
}
