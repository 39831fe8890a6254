/*
 * Holds one contractor subscription as the server sends it, with its parameters as key-value
 * pairs.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair

data class ContractorSubscriptionDto(
    val id: String? = null,
    val contractorId: String? = null,
    val parameters: ItemList<KeyValuePair>? = null,
) {
    fun isValid(): Boolean{
        // Returns false when contractorId or parameters is null or items is empty. A null items
        // list still passes, and it later maps to no parameters.
        return !(contractorId == null || parameters == null || parameters.items?.isEmpty() == true)
    }

}
