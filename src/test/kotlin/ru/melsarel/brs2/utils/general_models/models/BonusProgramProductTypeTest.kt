/*
 * Checks that the toData mapper turns a PromotionItemDTO with a null productType into
 * BonusProgramProductType.CARD. The other fields are set only so the DTO can be built.
 */
package ru.melsarel.brs2.utils.general_models.models

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.rest_api.model.bonus_program.PromotionItemDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData

class BonusProgramProductTypeTest {

    @Test
    fun promotionWithoutAProductTypeIsForTheCard() {
        // productType = null is the case under test.
        val dto = PromotionItemDTO(
            name = "Пакет", subHeader = null, promoCode = "P1", sinceDate = null, tillDate = null,
            maxBonusCount = null, currentBonusCount = null, enabledProgramAmount = null, promoType = "PACKAGE",
            image = null, maxSubPromotions = 1, enabled = true, subPromotions = emptyList(), attention = null,
            text = null, promoRate = null, industry = null, productType = null, creditList = null,
            hasActiveProduct = true
        )
        assertEquals(BonusProgramProductType.CARD, dto.toData().productType)
    }
}
