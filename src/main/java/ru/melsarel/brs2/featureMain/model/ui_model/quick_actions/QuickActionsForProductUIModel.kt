/*
 * Holds the quick-action screen state for one product: its image, the list of actions and two
 * loading flags.
 */
package ru.melsarel.brs2.featureMain.model.ui_model.quick_actions

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class QuickActionsForProductUIModel(
    val imageModel: ImageModel = ImageModel.NULL,
    val dynamicListActions: List<QuickActionInfoUIModel> = emptyList(),
    val isLoading: Boolean = false,
    val isFullScreenLoading: Boolean = false
) {
    companion object {
        /**
         * Has the same values as the constructor defaults, so it equals
         * QuickActionsForProductUIModel().
         */
        val default = QuickActionsForProductUIModel(ImageModel.NULL, emptyList(), false, false)
    }
}
