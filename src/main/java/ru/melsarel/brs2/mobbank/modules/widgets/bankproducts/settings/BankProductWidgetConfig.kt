/*
 * Ties one widget's settings to a login and widget id; stored together as JSON.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings

internal data class BankProductWidgetConfig(val login: String,
                                            val widgetId: Int,
                                            var settings: BankProductWidgetSettings = BankProductWidgetSettings())
