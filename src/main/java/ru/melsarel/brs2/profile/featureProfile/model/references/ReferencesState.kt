/*
 * Holds the references screen state with two lists that load separately; uiList shows the
 * available list while isAvailableActive is true, otherwise the ordered one.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.ui_base.Item

data class ReferencesState (
    val showLoader: Boolean = false,
    val isAvailableLoading: Boolean = false,
    val uiListAvailable: List<Item> = emptyList(),
    val isOrderedLoading: Boolean = false,
    val uiListOrdered: List<Item> = emptyList(),
    val isAvailableActive: Boolean = true
) {
    val uiList: List<Item>
        get() = when (isAvailableActive) {
            true -> uiListAvailable
            false -> uiListOrdered
        }
}
