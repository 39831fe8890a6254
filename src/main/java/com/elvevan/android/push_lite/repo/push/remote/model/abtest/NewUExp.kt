/*
 * Holds the same two experiment values as CurrentUExp, but either one may be null.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest

data class NewUExp(
    val internalTestUExp: String?,
    val internalTestColourUExp: String?,
)
