/*
 * Holds the key that names the amount field, shared through the companion object.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest

interface AccoutRequestViewFields {
    companion object {
        val AMOUNT_FIELD = "amountField"
    }
}
