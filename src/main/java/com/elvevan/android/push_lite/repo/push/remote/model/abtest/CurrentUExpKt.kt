/*
 * Converts a CurrentUExp into the CurrentUExpDto carried in the request's currentUExp field,
 * copying both values unchanged.
 */
@file:JvmName("CurrentUExpKt")

package com.elvevan.android.push_lite.repo.push.remote.model.abtest

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.CurrentUExpDto

internal fun CurrentUExp.toDto() = CurrentUExpDto(
    internalTestUExp = internalTestUExp,
    internalTestColourUExp = internalTestColourUExp,
)
