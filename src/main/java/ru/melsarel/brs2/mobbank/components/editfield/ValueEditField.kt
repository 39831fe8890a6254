/*
 * Contract for input widgets that can display and clear an error message.
 */
package ru.melsarel.brs2.mobbank.components.editfield

interface ValueEditField {
	fun hideError()
	fun showError(error: String?)
}
