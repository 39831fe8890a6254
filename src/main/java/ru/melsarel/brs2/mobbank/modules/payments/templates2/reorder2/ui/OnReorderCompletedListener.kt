/*
 * Single callback signalling that the user finished reordering the list.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui

interface OnReorderCompletedListener {
    fun onReorderCompleted()
}
