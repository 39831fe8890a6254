/*
 * Holds the two non-null experiment values that the request sends as its current values.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest

data class CurrentUExp(
    val internalTestUExp: String,
    val internalTestColourUExp: String,
)
