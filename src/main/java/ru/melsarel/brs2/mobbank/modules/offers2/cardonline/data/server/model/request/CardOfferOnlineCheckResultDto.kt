/*
 * Offer check reply built on ServerResult: a message, a check result and actions with link, title
 * and type, all nullable.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

data class CardOfferOnlineCheckResultDto(
        val message: String?,
        val checkResult: String?,
        val actions: List<CheckResultActionDto>?
) : ServerResult() {
    data class CheckResultActionDto(
            val link: String?,
            val title: String?,
            val type: String?
    )
}
