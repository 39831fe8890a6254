/*
 * Holds a refresh period chosen from a build flag.
 */
package ru.melsarel.brs2.commons.modules

import ru.melsarel.brs2.mobbank.AppBuildConfig

object DataTimeoutPeriod {
    /**
     * Gives 3 when the flag is active and 60 otherwise, evaluated once when the object is first
     * accessed.
     */
    val NEW_PROMOOBJECTS_IDS_LIST: Long = if (AppBuildConfig.PROMO_NOVELTY_SMALL_UPDATE_PERIOD.isActive) 3 else 60
}
