/*
 * Sealed feature types pair a fixed id with a chosen variant; lookups go by id and read
 * selectedString, which defaults to the chosen variant's string.
 */
package com.elvevan.android.push_lite.abtest

import com.elvevan.android.voicepush.abtest.ITestColourUExpVariants

sealed class ABFeature {

    abstract val id: String
    abstract val selectedString: String

    data class InternalABTest(
        override val id: String = "InternalABTest",
        val selected: InternalABVariants = InternalABVariants.Disabled,
        override val selectedString: String = selected.string
    ) : ABFeature()

    data class InternalTestColourUExpTest(
        override val id: String = "internalTestColourUExp",
        val selected: ITestColourUExpVariants = ITestColourUExpVariants.Default,
        override val selectedString: String = selected.string
    ) : ABFeature()

}
