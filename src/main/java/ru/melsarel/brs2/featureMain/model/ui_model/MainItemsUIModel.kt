/*
 * Sealed base for list items whose defaults give no change payload and report every pair as
 * different.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

sealed class MainItemsUIModel {
    open fun getChangePayload(other: MainItemsUIModel): Nothing? = null

    open fun isSameAs(other: MainItemsUIModel): Boolean = false

    open fun areContentsTheSame(other: MainItemsUIModel): Boolean = false
}
