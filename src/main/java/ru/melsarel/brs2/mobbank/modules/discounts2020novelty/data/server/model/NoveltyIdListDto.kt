/*
 * Response body listing new IDs and a timestamp, converted into a domain count.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.model.NoveltyCounterResult

class NoveltyIdListDto : ServerResult() {

    var items: List<String>? = null
        private set

    var timestamp: String? = null
        private set
}

/**
 * A null item list counts as 0, three IDs give 3, and the timestamp passes through unchanged.
 */
fun NoveltyIdListDto.toDomain() = NoveltyCounterResult(
    count = items?.size ?: 0,
    timeStamp = timestamp
)
