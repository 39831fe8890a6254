/*
 * Holds the two optional timestamp strings and the counter as stored.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.model

data class NoveltyCounterData(
    val requestTimeStamp: String?,
    val lastReceivedTimeStamp: String?,
    val count: Int
)
