/*
 * Maps a NewUExp to a NewUExpDto, passing both nullable values through as they are, nulls
 * included.
 */
@file:JvmName("NewUExpKt")

package com.elvevan.android.push_lite.repo.push.remote.model.abtest

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.NewUExpDto

internal fun NewUExp.toDto() = NewUExpDto(
    internalTestUExp = internalTestUExp,
    internalTestColourUExp = internalTestColourUExp,
)
