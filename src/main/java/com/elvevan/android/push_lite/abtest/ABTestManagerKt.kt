package com.elvevan.android.push_lite.abtest

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.CurrentUExp

fun List<ABFeature>.toCurrentUExp(): CurrentUExp {
    // first throws NoSuchElementException when no such feature exists. The colour test is absent
    // when voice push is unavailable.
    val internalTestUExp = first { it is ABFeature.InternalABTest }
    val internalTestColourUExp = first { it is ABFeature.InternalTestColourUExpTest }

    return CurrentUExp(
        internalTestUExp = internalTestUExp.selectedString,
        internalTestColourUExp = internalTestColourUExp.selectedString
    )
}
