/*
 * Holds an action type and an enable flag, with contractId and bankList defaulting to null.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

data class FastPaymentOptionCreateData(
    val actionType: String,
    val isEnable: Boolean,
    val contractId: Int? = null,
    val bankList: List<String>? = null,
)
