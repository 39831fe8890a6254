/*
 * Callbacks the details presenter uses while loading an office's workload: progress, result,
 * failure.
 */
package ru.melsarel.brs2.mobbank.modules.geo.detail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.geo.domain.Workload

interface PoiDetailsView : BaseView {

    fun showWorkload(workload: Workload)

    fun showProgress()

    fun hideWorkloadField()

}
