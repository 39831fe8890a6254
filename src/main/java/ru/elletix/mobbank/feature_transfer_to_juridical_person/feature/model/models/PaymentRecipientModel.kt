/*
 * Holds a payment recipient's name, account, INN, KPP and UIP/UIN values with per-field error
 * texts, and uses isNotNull to check lengths and errors.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models

import ru.melsarel.brs2.utils.help_data.TextData

data class PaymentRecipientModel(
    val name: String,
    val numberAccount: String,
    var numberAccountError: TextData? = null,
    var inn: String? = null,
    var innError: TextData? = null,
    val kpp: String? = null,
    val kkpFieldVisibility: Boolean = false,
    var kppError: TextData? = null,
    var uip: String? = null,
    val uin: String? = null,
    var uipError: TextData? = null
) {
    companion object {
        /**
         * The getter builds a new instance on each access, so callers never share the mutable
         * error fields.
         */
        val EMPTY: PaymentRecipientModel
            get() = PaymentRecipientModel(name = "", numberAccount = "")
    }

    // True when the recipient data is complete: a 20-digit account, a 10-digit INN and no field errors.
    fun isNotNull(): Boolean {
        // Lengths are checked, not characters. A uipError with a null uip still passes.
        if (
            name.isNotBlank()
            && numberAccount.length == 20
            && inn != null
            && inn?.length == 10
            && numberAccountError == null
            && innError == null
            && kppError == null
            && !(uip != null && uipError != null)
        ) return true
        return false
    }
}
