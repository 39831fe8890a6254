/*
 * Collects field code strings, each equal to its constant name, in a companion object so callers
 * need no instance.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

class CardRequestDataFieldCodes {
    companion object {
        val PAYMENT_SYSTEM = "PAYMENT_SYSTEM"
        val CHIP_OPTION = "CHIP_OPTION"

        val HOME_PHONE = "HOME_PHONE"
        val WORK_PHONE = "WORK_PHONE"
        /**
         * These two are private, so only code inside this class can read them.
         */
        private val ADDITIONAL_PHONE = "ADDITIONAL_PHONE"
        private val ADDITIONAL_PHONE_COMMENT = "ADDITIONAL_PHONE_COMMENT"

        val AVERAGE_INCOME = "AVERAGE_INCOME"

        val OFFICE = "OFFICE"
        val BKI_ACCESS = "BKI_ACCESS"
        val BKI_TRANSFER = "BKI_TRANSFER"
        val AGREEMENT = "AGREEMENT"


        val AMOUNT = "AMOUNT"

        val EXTRA_DOCUMENT = "EXTRA_DOCUMENT"

        val NAME_LAT = "NAME_LAT"
        val SURNAME_LAT = "SURNAME_LAT"
    }
}
