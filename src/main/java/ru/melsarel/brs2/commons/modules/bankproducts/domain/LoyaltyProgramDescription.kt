/*
 * Holds a server's loyalty program description: title, benefit list, text, links, join button
 * label, confirmation and final items, and optional HTML. It also carries the IServerResult status
 * and error fields, which default to status 0 and null texts.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

data class LoyaltyProgramDescription(
    val title: String,
    val benefits: List<LoyaltyProgramBenefitDescription>,
    val description: String,
    val links: List<MessageWithLink>,
    val joinButtonTitle: String,
    val confirmationItems: List<MessageWithLink>,
    val finalItems: List<MessageWithLink>,
    val htmlContent: String?,
    override val status: Int? = 0,
    override val errorText: String? = null,
    override val errorDescription: String? = null,
    override val suggestion: String? = null,
) : IServerResult {
    companion object {
        /**
         * Shared placeholder marked by the title "NOT_SPECIFIED", with empty strings and lists and
         * no HTML content.
         */
        val NULL = LoyaltyProgramDescription(
            title = "NOT_SPECIFIED",
            benefits = emptyList(),
            description = "",
            links = emptyList(),
            joinButtonTitle = "",
            confirmationItems = emptyList(),
            finalItems = emptyList(),
            htmlContent = null
        )
    }
}
