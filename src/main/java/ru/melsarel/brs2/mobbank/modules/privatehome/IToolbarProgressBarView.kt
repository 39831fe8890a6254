/*
 * A view contract for showing and hiding a top progress bar.
 */
package ru.melsarel.brs2.mobbank.modules.privatehome

interface IToolbarProgressBarView {
    fun showTopProgressBar()
    fun hideTopProgressBar()
}
