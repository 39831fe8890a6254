/*
 * Pairs a rate with a day range from minDay to maxDay.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail

class RatePeriod(
    val minDay: Int,
    val maxDay: Int,
    val rate: Double
)
