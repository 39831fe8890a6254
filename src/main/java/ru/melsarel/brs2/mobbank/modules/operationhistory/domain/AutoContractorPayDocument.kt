package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair

/**
 * Document obtained from [ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi.loadOperationDocument].
 */
class AutoContractorPayDocument : OperationDocument() {
	/**
	 * Filled only by JSON deserialization; the Suppress keeps the private field from being flagged
	 * as unused.
	 */
	@Suppress("unused")
	private var parameters = ItemList<KeyValuePair>() // For JSON deserialization only. Do not use.
}
