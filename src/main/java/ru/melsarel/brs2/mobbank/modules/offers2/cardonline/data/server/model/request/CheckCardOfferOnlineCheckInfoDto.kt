/*
 * Maps the server's offer-check reply to domain models: the check succeeds only when the result
 * text is OK in any case, and an action is a close action only when its type is CLOSE in any case.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request

import java.util.Locale

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOfferOnlineCheckResult

internal fun CardOfferOnlineCheckResultDto.toDomain(): CardOfferOnlineCheckResult {
    // A null checkResult or any other text gives false.
    val isChecked = "OK" == checkResult?.uppercase(Locale.getDefault())
    val message = message
    // A null action list becomes an empty list, so the domain result never holds null actions.
    val actions = actions?.map { it.toDomain() } ?: emptyList()

    return CardOfferOnlineCheckResult(
        success = isChecked,
        errorMessage = message,
        actions = actions
    )
}

internal fun CardOfferOnlineCheckResultDto.CheckResultActionDto.toDomain(): CardOfferOnlineCheckResult.CheckResultAction {
    // A missing title becomes an empty string, while link stays nullable.
    val title = title ?: ""
    val link = link
    val close = "CLOSE" == type?.uppercase(Locale.getDefault())

    return CardOfferOnlineCheckResult.CheckResultAction(
        title = title,
        link = link,
        isCloseAction = close
    )
}
