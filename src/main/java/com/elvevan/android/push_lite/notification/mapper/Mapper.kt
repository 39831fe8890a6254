package com.elvevan.android.push_lite.notification.mapper

/**
 * Converts one input into one output; the two implementations return null-typed output but, in the
 * code shown, always hand back a notification.
 */
interface Mapper<I, O> {
    suspend fun map(input: I): O
}
