/*
 * Screen contract that the regions presenter drives: it shows the region list, progress, messages,
 * a dialog, an error with optional close and retry actions, and it shows or hides the confirm
 * button.
 */
package ru.melsarel.brs2.mobbank.modules.regions.ui

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.regions.ui.model.RegionListItemModel

interface RegionsSelectView : BaseView {

    fun showData(items: List<RegionListItemModel>)

    fun showProgress()

    fun showMessage(message: String)

    /**
     * The title can be left out and defaults to null.
     */
    fun showDialog(message: String, title: String? = null)

    fun showError(message: String, closeAction: Action?, retryAction: Action?)

    fun showConfirmButton()

    fun hideConfirmButton()

}
