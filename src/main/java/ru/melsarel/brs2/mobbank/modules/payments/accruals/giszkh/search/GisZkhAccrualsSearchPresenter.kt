/*
 * Declares the two actions the GIS ZKH accrual search screen reports: a value entered to search
 * by, and an accrual chosen from the results.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface GisZkhAccrualsSearchPresenter : IBaseV2Presenter<GisZkhAccrualsSearchView> {

    fun onElsValueEntered(elsValue: String)

    fun onAccrualSelected(accrualInfo: GisZkhAccrualInfo)
}
