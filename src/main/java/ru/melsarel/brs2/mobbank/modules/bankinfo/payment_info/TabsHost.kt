/*
 * Lets content ask its host activity to show or hide its tabs.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info

interface TabsHost {

    fun showTabs()

    fun hideTabs()
}
