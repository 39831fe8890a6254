/*
 * Callbacks for the housing services list: tapping a payee service and typing a search query.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.utils

import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel

interface HousingServicesListClickListener {

    fun onClickService(item: ServicesModel.ServicePayeeScreenModel)

    fun onSearchServices(text: String)

}
