/*
 * Carries the values printed on a signature overlay for an online card agreement PDF.
 */
package ru.melsarel.brs2.commons.utils.pdfSigner

data class CardOnlineAgreementPdfSignParams(
    val login: String,
    val fio: String,
    val sessionId: String,
    val hash: String,
    val confirmationCode: String,
    val dateText: String,
    val headerLines: List<String>,
)
