/*
 * Holds the me2me activation flag, a PDF URL and a bank list.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

data class Me2me(
    val isMe2MeActivated: Boolean,
    val pdfUrl: String,
    val bankList : List<BankModel>,
)
