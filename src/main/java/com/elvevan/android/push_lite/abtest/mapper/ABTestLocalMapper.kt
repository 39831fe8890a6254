/*
 * Converts an ABFeature to a stored string and back; null marks failure.
 */
package com.elvevan.android.push_lite.abtest.mapper

import com.elvevan.android.push_lite.abtest.ABFeature

internal interface ABTestLocalMapper {
    fun fromSerializedString(string: String): ABFeature?
    fun toSerializedString(abFeature: ABFeature): String?
}
