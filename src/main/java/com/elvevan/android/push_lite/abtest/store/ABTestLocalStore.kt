/*
 * Stores the current list of ABFeature values and reads them back.
 */
package com.elvevan.android.push_lite.abtest.store

import com.elvevan.android.push_lite.abtest.ABFeature

interface ABTestLocalStore {
    fun getABTests(): List<ABFeature>?
    fun saveABTests(currentFeatureList: List<ABFeature>)
}
