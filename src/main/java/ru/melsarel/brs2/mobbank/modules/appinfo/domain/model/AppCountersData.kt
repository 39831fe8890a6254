package ru.melsarel.brs2.mobbank.modules.appinfo.domain.model

import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model.AccrualsCounter

/**
 * Снимок счётчиков приложения (новости, предложения, акции, чаты, начисления, заявки на подпись,
 * обращения), собираемый BrsMobileApp из отдельных источников.
 */
data class AppCountersData(
    val news: Int,
    val offers: Int,
    val promos: Int,
    val chat: Int,
    val concierge: Int,
    val accruals: AccrualsCounter,
    val signRequests: Int,
    val appeals: Int
) {
    val newsCount: Int get() = news
    val targetedOffersCount: Int get() = offers
    val promoObjectCount: Int get() = promos
    val chatCount: Int get() = chat
    val conciergeCount: Int get() = concierge
    val accrualsCount: AccrualsCounter get() = accruals
    val signRequestsCount: Int get() = signRequests
    val appealsCount: Int get() = appeals

    /** Документы пользователя: заявки на подпись и обращения вместе. */
    val userDocumentsCount: Int get() = signRequests + appeals

    /** Число на значке приложения: всё новое, что ждёт пользователя. */
    val appIconCount: Int
        get() = news + offers + promos + chat + concierge + accruals.totalNewAccrualsCount() + signRequests + appeals

    companion object {
        val NULL = AppCountersData(0, 0, 0, 0, 0, AccrualsCounter.NULL, 0, 0)
    }
}
