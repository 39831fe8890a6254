/*
 * Builds a receiver id by prefixing a string with a fixed code.
 */
package ru.melsarel.brs2.feature_profile_transfers.repository.utils

private const val START_PHONE_NUMBER_ID = "007"

internal fun String.transformToReceiverId(): String {
    return "${START_PHONE_NUMBER_ID}$this"
}
