/*
 * Pulls the item list out of a GisZkh server response so later steps work with a plain list.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.payments.contractors.data.server.model.GisZkhSearchResultItemDto

import rx.functions.Func1

object GisZkhItemsExtractor : Func1<ItemList<GisZkhSearchResultItemDto>, List<GisZkhSearchResultItemDto>> {
    override fun call(itemList: ItemList<GisZkhSearchResultItemDto>): List<GisZkhSearchResultItemDto> {
        // A null items field yields an empty list, so downstream mapping never sees null.
        return itemList.items ?: emptyList()
    }
}
