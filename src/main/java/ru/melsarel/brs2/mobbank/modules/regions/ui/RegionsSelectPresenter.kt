/*
 * Declares what a region-selection view forwards to its presenter: filter text changes, selecting
 * or clearing all regions, toggling one Region, and confirming or cancelling.
 */
package ru.melsarel.brs2.mobbank.modules.regions.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.regions.domain.Region

interface RegionsSelectPresenter : IBasePresenter<RegionsSelectView> {
    fun onFilterChanged(filter: String)
    fun selectAll()
    fun deselectAll()
    fun onSelectedChanged(region: Region, selected:Boolean)
    fun onConfirmed()
    fun onCancel()
}
