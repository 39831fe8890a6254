/*
 * String keys naming the card number, expiry date and card name fields of the add-card flow.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard

class AddAnotherCardDataCodes {
    companion object {
        val CARD_NUMBER = "card_number"
        val CARD_EXPIRY_DATE = "expiry_date"
        val CARD_NAME = "card_name"
    }
}
