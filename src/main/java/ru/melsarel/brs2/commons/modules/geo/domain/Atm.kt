/*
 * Describes a bank or partner ATM as a map point. It picks its marker icon by whether a partner id
 * is set, and through matches it decides whether a PoiFilter lets it through.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem

/**
 * Банкомат банка или партнёра (у партнёрского задан partnerId)
 */
class Atm : AbstractAtm(), AppSearchResultDataItem {

    override val poiType: PoiType = PoiType.ATM
    override var searchItemOrder: Int = 0

    /**
     * A null or empty partnerId counts as a bank ATM.
     */
    val isPartnerAtm: Boolean
        get() = !partnerId.isNullOrEmpty()

    override val mapViewIconIdValue: Int
        get() = if (isPartnerAtm) R.drawable.ic_map_marker_atm_partner_24 else R.drawable.ic_map_marker_atm_24

    override val listViewIconIdValue: Int
        get() = R.drawable.ic_local_atm_vector_gray

    /**
     * Partner ATMs follow only showPartnerAtm; bank ATMs must pass every option of the bank ATM
     * filter that is switched on.
     */
    override fun matches(poiFilter: PoiFilter): Boolean {
        if (isPartnerAtm) return poiFilter.showPartnerAtm
        val filter = poiFilter.bankAtmFilter
        // Each option that is off adds no condition. With only24H and onlyOutUSD on, an ATM passes
        // only if is24H() is true and it dispenses USD. Nothing passes once showBankAtm is off.
        return filter.showBankAtm &&
            (!filter.only24H || is24H()) &&
            (!filter.onlyInRUR || isCashInCurrency("RUR")) &&
            (!filter.onlyInUSD || isCashInCurrency("USD")) &&
            (!filter.onlyInEUR || isCashInCurrency("EUR")) &&
            (!filter.onlyOutRUR || isCashOutCurrency("RUR")) &&
            (!filter.onlyOutUSD || isCashOutCurrency("USD")) &&
            (!filter.onlyOutEUR || isCashOutCurrency("EUR"))
    }

    override fun title(): String = name

    private var iconBackgroundColor: Int = 0
    override fun setIconBackgroundColor(iconBackgroundColor: Int) {
        this.iconBackgroundColor = iconBackgroundColor
    }

    override fun hasDynamicBackgroundIconColor(): Boolean = false

    override fun groupCode(): String = "На карте"
}
