/*
 * Callbacks a pager page gets when it becomes, or stops being, the shown page.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments

interface PageFragment {
    fun onSelected()
    fun onDeselected()
}
