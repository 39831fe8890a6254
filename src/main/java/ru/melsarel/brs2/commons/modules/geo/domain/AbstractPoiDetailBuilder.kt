package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem

/**
 * Building UI Items from Poi objects
 */
internal abstract class AbstractPoiDetailBuilder(val poi: Poi) : IPoiDetailBuilder {
    /**
     * Filled by buildDetail and never cleared, so each builder should be used once.
     */
    protected val detail = ArrayList<DetailItem>()
}
