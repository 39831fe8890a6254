/*
 * Contract for a data block's visibility, its loading, error and data states, a count badge and a
 * reorder button.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.datablock

import android.widget.ImageView

interface IDataBlockViewHelper<T> {
    fun hideDataBlock()
    fun showDataBlock()
    fun showProgress()
    fun showError()
    fun showData(data: List<T>)
    fun showNotification(count: Int)
    fun reorderButton(): ImageView
}
