/*
 * Holds the map point-of-interest filter settings. The defaults are BankAtmFilter.ALL, partner
 * ATMs set by a build feature flag, and offices shown.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.mobbank.AppBuildConfig

data class PoiFilter(
    val bankAtmFilter: BankAtmFilter = BankAtmFilter.ALL,
    val showPartnerAtm: Boolean = AppBuildConfig.FEATURE_PARTNER_ATM.isActive,
    val showOffices: Boolean = true,
    val discountCategory: String? = null,
    val showOfficesNowOnly: Boolean? = false,
    val showOfficesWeekendOnly: Boolean? = false,
    val query: String? = null,
) {
    /**
     * True when bank ATMs, partner ATMs and offices are all switched off. The discount, schedule
     * and query fields are not checked.
     */
    fun nothingIsSelected() = !bankAtmFilter.showBankAtm && !showPartnerAtm && !showOffices

    companion object {
        val ALL = PoiFilter()
    }
}
