/*
 * Screen model for the outcome of an approval check. Five of its fields are private and cannot be
 * read from outside, but they still take part in equals, hashCode and toString. This means two
 * instances that differ only in, say, the office or the credit limit text are unequal, even though
 * callers see the same public values.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model

import ru.melsarel.brs2.commons.modules.geo.domain.OfficeInfo
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank

class ApproveResultScreenData(
    val isApproved: Boolean,
    val nonApprovedText: String?,
    private val deliveryAddressText: String?,
    private val isSignAvailable: Boolean,
    private val isShowOnMapButtonVisible: Boolean,
    private val office: OfficeInfo?,
    private val creditLimitText: String?,
    val blank: CardOfferOnlineBlank,
) {

    /**
     * Compares all eight fields; office and blank use their own equals, and the nullable texts
     * treat two nulls as equal.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is ApproveResultScreenData) {
            isApproved == other.isApproved &&
                nonApprovedText == other.nonApprovedText &&
                deliveryAddressText == other.deliveryAddressText &&
                isSignAvailable == other.isSignAvailable &&
                isShowOnMapButtonVisible == other.isShowOnMapButtonVisible &&
                office == other.office &&
                creditLimitText == other.creditLimitText &&
                blank == other.blank
        } else {
            false
        }

    /**
     * Same field order as equals: booleans count as 1 or 0, and a null field counts as 0. Example:
     * with isApproved true and nonApprovedText null, the first two steps give 1, then 31*1+0=31.
     */
    override fun hashCode(): Int {
        var result = if (isApproved) 1 else 0
        result = 31 * result + (nonApprovedText?.hashCode() ?: 0)
        result = 31 * result + (deliveryAddressText?.hashCode() ?: 0)
        result = 31 * result + (if (isSignAvailable) 1 else 0)
        result = 31 * result + (if (isShowOnMapButtonVisible) 1 else 0)
        result = 31 * result + (office?.hashCode() ?: 0)
        result = 31 * result + (creditLimitText?.hashCode() ?: 0)
        result = 31 * result + blank.hashCode()
        return result
    }

    override fun toString(): String =
        "ApproveResultScreenData(isApproved=$isApproved, nonApprovedText=$nonApprovedText, deliveryAddressText=$deliveryAddressText, isSignAvailable=$isSignAvailable, isShowOnMapButtonVisible=$isShowOnMapButtonVisible, office=$office, creditLimitText=$creditLimitText, blank=$blank)"
}
