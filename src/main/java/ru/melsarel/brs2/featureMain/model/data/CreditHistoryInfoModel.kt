/*
 * Display fields for one credit history entry; caption, scoreResult and image are nullable, so
 * consumers must handle their absence.
 */
package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class CreditHistoryInfoModel(
    val name: String,
    val trafficLight: String,
    val caption: String?,
    val scoreResult: Int?,
    val image: ImageModel?,
    val isHidden:Boolean
)
