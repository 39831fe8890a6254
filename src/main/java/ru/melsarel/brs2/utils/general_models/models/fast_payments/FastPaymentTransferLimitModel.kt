/*
 * Pairs internal and external transfer limits; getLimits returns the internal ones when isBrs is
 * true, otherwise the external ones.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

data class FastPaymentTransferLimitModel(
    val internalTransferLimit: TransferLimitModel,
    val externalTransferLimit: TransferLimitModel
) {
    fun getLimits(isBrs: Boolean): TransferLimitModel {
        return if (isBrs) internalTransferLimit else externalTransferLimit
    }
}
