/*
 * Pairs a token key with its value; success defaults to value being non-null.
 */
package com.elvevan.android.push_lite.tokens

data class SelectedToken(val key: String, val value: String?,
    val isSuccess: Boolean = value != null)
