/*
 * Holds non-null agreement text and link; NULL is the all-empty placeholder instance.
 */
package ru.melsarel.brs2.commons.modules.visaalias.domain.model

data class VisaAliasAgreement(
    val title: String,
    val comment: String,
    val url: String) {
    companion object {
        val NULL = VisaAliasAgreement("", "", "")
    }
}
