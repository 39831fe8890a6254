/*
 * Func1 that applies checkForServerResultError to a GisZkh search response and returns its result,
 * placing the server-error check inside an Rx chain.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.payments.contractors.data.server.model.GisZkhSearchResultItemDto

import rx.functions.Func1

object GisZkhResultCheckFunc : Func1<ItemList<GisZkhSearchResultItemDto>, ItemList<GisZkhSearchResultItemDto>> {
    override fun call(itemList: ItemList<GisZkhSearchResultItemDto>): ItemList<GisZkhSearchResultItemDto> {
        return itemList.checkForServerResultError()
    }
}
