/*
 * Builds the display model for one quick action from a quick operation and an optional product
 * type. The title comes from a local string when one is mapped and otherwise from the operation's
 * own text, while the icon always comes from the local icon table.
 */
package ru.melsarel.brs2.featureMain.model.ui_model.quick_actions

import ru.melsarel.brs2.featureMain.model.data.ActionTypeQuick
import ru.melsarel.brs2.featureMain.model.data.QuickOperationModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class QuickActionInfoUIModel (
    val title: TextData,
    val icon: ImageData,
    val type: ActionTypeQuick
) {
    companion object {
        fun fromQuickOperation(
            operation: QuickOperationModel,
            productType: ProductType?
        ): QuickActionInfoUIModel {
            val titleInt = getTitleByAction(operation.actionType, productType)
            return QuickActionInfoUIModel(
                title = titleInt?.let { TextData.set(it) } ?: operation.linkText,
                icon = ImageData.set(getIconByAction(operation.actionType)),
                type = operation.actionType
            )
        }
    }
}
