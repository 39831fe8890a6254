/*
 * Holds a novelty count together with an optional time stamp string.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.model

data class NoveltyCounterResult(
    val count: Int,
    val timeStamp: String?
) {
    companion object {
        private val NULL = NoveltyCounterResult(count = 0, timeStamp = null)
    }
}
