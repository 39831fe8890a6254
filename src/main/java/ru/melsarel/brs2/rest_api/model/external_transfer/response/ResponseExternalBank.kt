/*
 * Holds the BankDTO entries returned for external banks.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.response

data class ResponseExternalBank(
    val banks: List<BankDTO>
)
