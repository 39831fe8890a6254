/*
 * Notifies a view holder when a drag selects it and when released.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui

interface ViewHolderTouchAdapter {
    fun onViewHolderSelected()
    fun onViewHolderCleared()
}
