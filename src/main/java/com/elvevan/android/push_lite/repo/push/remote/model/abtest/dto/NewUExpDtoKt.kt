/*
 * Maps NewUExpDto to NewUExp by name, passing both nullable strings across with no default
 * substituted for null.
 */
@file:JvmName("NewUExpDtoKt")

package com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.NewUExp

fun NewUExpDto.toModel(): NewUExp {
    return NewUExp(
        internalTestUExp = internalTestUExp,
        internalTestColourUExp = internalTestColourUExp
    )
}
