/*
 * Holds a payment recipient's fields with optional error texts and checks whether they allow
 * continuing.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states

import ru.melsarel.brs2.utils.help_data.TextData

data class PaymentRecipientModel(
    val fio: String,
    val numberAccount: String,
    val numberAccountError: TextData? = null,
    val inn: String? = null,
    val innError: TextData? = null,
    val kpp: String? = null,
) {
    /**
     * Needs a non-blank fio, a 20-character account and no error texts; the inn and kpp values
     * themselves are not checked.
     */
    fun stateIsValid(): Boolean {
        return fio.isNotBlank() &&
                numberAccount.length == 20 &&
                numberAccountError == null &&
                innError == null
    }

    companion object {
        val EMPTY: PaymentRecipientModel
            get() = PaymentRecipientModel("","")
    }
}
