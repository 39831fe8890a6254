/*
 * Holds salary-bank visibility and activation flags plus a PDF URL.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

data class SalaryBank(
    val isSalaryBankVisible: Boolean,
    val isSalaryBankActivated: Boolean,
    val pdfUrl: String
)
