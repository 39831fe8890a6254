package com.elvevan.android.push_lite.notification.mapper

/**
 * Converts one input into one output.
 */
interface Mapper<I, O> {
    suspend fun map(input: I): O
}
