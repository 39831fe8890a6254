/*
 * Holds an acceptance flag together with the PDF location as a string.
 */
package ru.melsarel.brs2.utils.general_models.models

data class PersonalAgreementModel(
    val accept: Boolean,
    val pdfUrl: String
)
