package ru.melsarel.brs2.feature_sign.presenter

/**
 * Interface for handling UI click events in the Beta Utils section of the authentication flow.
 * This interface defines methods that correspond to various user actions related to beta utilities,
 * such as opening a screen for logs, clearing tip kit, or opening the checklist.
 */
interface BetaUtilsClickListener {

	/**
	 * Handles the action to clear the tip kit.
	 */
	fun clearTipKit()

	/**
	 * Handles the action to open the checklist.
	 */
	fun openCheckList()

	/**
	 * Handles the action to open a screen for logs.
	 */
	fun openLogsScreen()
}
