/*
 * Maps a success value through block and passes a Fail's cause through unchanged.
 */
@file:JvmName("ResultKt")

package com.elvevan.android.push_lite.repo.push.arch

inline fun <T, R> Result<T>.map(block: (T) -> R): Result<R> =
    when (this) {
        is Result.Success -> Result.Success(block(value))
        is Result.Fail -> Result.Fail(cause)
    }
