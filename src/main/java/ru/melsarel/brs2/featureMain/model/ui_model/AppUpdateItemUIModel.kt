/*
 * List item carrying one version string, as a kind of MainItemsUIModel.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

data class AppUpdateItemUIModel(
    val version: String
) : MainItemsUIModel()
