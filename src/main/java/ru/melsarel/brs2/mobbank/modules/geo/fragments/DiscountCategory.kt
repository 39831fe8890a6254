/*
 * Holds a discount category's optional name and icon string, plus a placeholder drawable
 * reference.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import ru.melsarel.brs2.mobbank.R

class DiscountCategory(val name: String?, private val icon: String?) {
    companion object {
        private val PLACEHOLDER_ICON = R.drawable.ic_placeholder_70
    }
}
