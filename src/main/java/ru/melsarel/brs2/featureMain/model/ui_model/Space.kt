/*
 * Stateless singleton entry in the MainItemsUIModel hierarchy that carries no data.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

object Space: MainItemsUIModel()
