/*
 * Server result for a page of promo objects, adding a total count and the page's items to
 * ServerResult.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoObjectDto

class PromoObjectListResultDto : ServerResult() {

    val totalCount: Int? = null

    val items: List<PromoObjectDto>? = null

}
