/*
 * Immutable view of an account's payment requisites; the first four fields are non-null strings,
 * and the rest may be absent for a given account.
 */
package ru.elletix.feature_account_requisites.feature.model

data class AccountRequisitesModel(
    val currency: String,
    val recipientFullName: String,
    val accountNumber: String,
    val bankName: String,
    val bic: String?,
    val inn: String?,
    val correspondentAccount: String?,
    val kpp: String?,
    val contractNumber: String?,
    val beneficiaryBankSwift: String?,
    val intermediaryAccountNumber: String?,
    val correspondentBankName: String?,
    val intermediaryBankSWIFT: String?,
)
