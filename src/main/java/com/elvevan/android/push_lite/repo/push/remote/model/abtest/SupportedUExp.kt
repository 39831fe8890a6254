/*
 * Holds a list of strings for each of two experiment fields.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest

data class SupportedUExp(
    val internalTestUExp: List<String>,
    val internalTestColourUExp: List<String>
)
