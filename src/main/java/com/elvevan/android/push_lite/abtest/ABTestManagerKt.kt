package com.elvevan.android.push_lite.abtest

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.CurrentUExp

fun List<ABFeature>.toCurrentUExp(): CurrentUExp {
    // The colour test is absent when voice push is unavailable; its default variant is sent then.
    val internalTestUExp = first { it is ABFeature.InternalABTest }
    val internalTestColourUExp = firstOrNull { it is ABFeature.InternalTestColourUExpTest } ?: ABFeature.InternalTestColourUExpTest()

    return CurrentUExp(
        internalTestUExp = internalTestUExp.selectedString,
        internalTestColourUExp = internalTestColourUExp.selectedString
    )
}
