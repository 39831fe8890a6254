package ru.melsarel.brs2.commons.modules.bankproducts.domain

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

/**
 * Правила начисления бонусов по акции
 *
 * @param maxBonusCount            Максимальное количество бонусов по акции
 * @param currentBonusCount        Текущее количество бонусов по акции
 * @param accumulationStartDate    Дата, с которой начинается действие правила начисления бонусов по акции
 * @param accumulationFinishDate   Дата, до которой действует правило начисления бонусов по акции
 */
class LoyaltyPromotionBonusConstraints(
    val maxBonusCount: Long,
    val currentBonusCount: Long,
    val accumulationStartDate: Date,
    val accumulationFinishDate: Date,
) {
    /**
     * Hand-written value equality over all four fields, matching hashCode, so instances can be
     * compared and used as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyPromotionBonusConstraints) return false

        if (maxBonusCount != other.maxBonusCount) return false
        if (currentBonusCount != other.currentBonusCount) return false
        if (accumulationStartDate != other.accumulationStartDate) return false
        if (accumulationFinishDate != other.accumulationFinishDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maxBonusCount.hashCode()
        result = 31 * result + currentBonusCount.hashCode()
        result = 31 * result + accumulationStartDate.hashCode()
        result = 31 * result + accumulationFinishDate.hashCode()
        return result
    }

    /**
     * Sentinel for promotions without bonus rules: the counts are -1 and both dates are
     * DateUtils.NULL_DATE, so check for it before using the numbers as real limits or progress.
     */
    companion object {
        val NULL = LoyaltyPromotionBonusConstraints(
            -1L,
            -1L,
            DateUtils.NULL_DATE,
            DateUtils.NULL_DATE
        )
    }

    /**
     * Lists every field so log lines show the full rule, including the sentinel values.
     */
    override fun toString(): String =
        "LoyaltyPromotionBonusConstraints(maxBonusCount=$maxBonusCount, currentBonusCount=$currentBonusCount, accumulationStartDate=$accumulationStartDate, accumulationFinishDate=$accumulationFinishDate)"
}
