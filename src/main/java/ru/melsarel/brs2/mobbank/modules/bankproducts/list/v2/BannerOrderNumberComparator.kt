/*
 * Orders banner actions by ascending orderNumber, so a sorted action list follows that sequence;
 * equal numbers compare as zero.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondAreaAction

internal class BannerOrderNumberComparator : Comparator<PromoBannerSecondAreaAction> {

    override fun compare(left: PromoBannerSecondAreaAction, right: PromoBannerSecondAreaAction): Int {
        return compareValues(left.orderNumber, right.orderNumber)
    }
}
