/*
 * Maps SupportedUExp to SupportedUExpDto, passing both lists positionally in constructor order
 * with no filtering or checks.
 */
@file:JvmName("SupportedUExpKt")

package com.elvevan.android.push_lite.repo.push.remote.model.abtest

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.SupportedUExpDto

fun SupportedUExp.toDto(): SupportedUExpDto {
    return SupportedUExpDto(internalTestUExp, internalTestColourUExp)
}
