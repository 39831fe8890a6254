/*
 * Callback notified with a selected AppFunction.
 */
package ru.melsarel.brs2.commons.modules.appfunctions

interface OnAppFunctionListener {
    fun onAppFunctionSelected(appFunction: AppFunction)
}
