/*
 * Server data for the product a credit targets, with a validity check that requires productName
 * and maskedCardNumber.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model

import ru.melsarel.brs2.commons.utils.FieldValuesValidator

class TargetProductInfoDto {

    var id: String? = null
        private set

    var productName: String? = null
        private set

    var imageId: String? = null
        private set

    var maskedCardNumber: String? = null
        private set

    val isValid: Boolean
        get() {
            // A new validator is built on each call, and id and imageId are not checked.
            val validator = FieldValuesValidator("TargetProductInfoDto")
            validator.checkNotNull(productName, "productName")
            validator.checkNotNull(maskedCardNumber, "maskedCardNumber")
            return validator.isValid()
        }
}
