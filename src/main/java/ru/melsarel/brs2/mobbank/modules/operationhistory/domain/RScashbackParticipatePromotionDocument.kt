/*
 * Non-transactional history document holding a promotion's description, name and rate as nullable
 * strings.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class RScashbackParticipatePromotionDocument : NonTransactionalDocument() {
    val promotionDescription: String? = null
    val promotionName: String? = null
    val promotionRate: String? = null
}
