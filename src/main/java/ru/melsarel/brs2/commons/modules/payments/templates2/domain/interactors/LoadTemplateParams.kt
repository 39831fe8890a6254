/*
 * Holds the id of the one template that LoadTemplate asks the repository for.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors

data class LoadTemplateParams(
    val templateId: String
)
