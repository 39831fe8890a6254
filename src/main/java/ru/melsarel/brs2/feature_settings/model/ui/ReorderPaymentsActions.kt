/*
 * Sealed root for reorder-payments screen actions; its subclasses must share this package and
 * module.
 */
package ru.melsarel.brs2.feature_settings.model.ui

sealed class ReorderPaymentsActions {

}
