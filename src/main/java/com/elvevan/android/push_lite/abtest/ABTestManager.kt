/*
 * Holds the current A/B feature list, loaded from the local store at construction with a built-in
 * default list as fallback. updateSupportedFeatures rebuilds the list from the defaults with new
 * variants and persists it. Callers read variants by feature id, and getSupportedUExp lists every
 * variant string the app accepts.
 */
package com.elvevan.android.push_lite.abtest

import android.content.Context
import com.elvevan.android.push_lite.abtest.store.ABTestLocalStore
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.NewUExp
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.SupportedUExp
import com.elvevan.android.push_lite.utils.isVoicePushAvailable
import com.elvevan.android.voicepush.abtest.ITestColourUExpVariants

class ABTestManager(
    context: Context,
    eventManager: EventManager,
    val abTestLocalStore: ABTestLocalStore
) {

    /**
     * The colour test is added only when voice push is available, so this list has one or two
     * entries.
     */
    private val defaultFeatureList: List<ABFeature> = buildList {
        add(ABFeature.InternalABTest())
        if (isVoicePushAvailable()) {
            add(ABFeature.InternalTestColourUExpTest())
        }
    }

    /**
     * Must stay declared after defaultFeatureList, because property initialisers run in order and
     * loadCurrentFeatures reads it.
     */
    var currentFeatureList: List<ABFeature> = loadCurrentFeatures()


    private fun loadCurrentFeatures(): List<ABFeature> {
        // A null stored list and an empty one both yield the defaults.
        return abTestLocalStore.getABTests()?.let { aBTests ->
            if (aBTests.isNotEmpty()) {
                aBTests
            } else {
                defaultFeatureList
            }
        } ?: defaultFeatureList
    }
    private fun saveCurrentFeatures() {
        abTestLocalStore.saveABTests(currentFeatureList)
    }
    /**
     * Gives null when no feature has that id, for example the colour test on a device without
     * voice push.
     */
    fun getFeatureVariant(featureId: String): String? {
        return currentFeatureList.firstOrNull { feature -> feature.id == featureId }?.selectedString
    }

    fun getSupportedUExp() : SupportedUExp {
        return SupportedUExp(
            listOf(InternalABVariants.Disabled.string,InternalABVariants.Enabled.string ),
            listOf(ITestColourUExpVariants.Default.string, ITestColourUExpVariants.Red.string, ITestColourUExpVariants.Green.string, ITestColourUExpVariants.Blue.string)
        )

    }

    fun setSupportedFeaturesToDefault() {
        currentFeatureList = defaultFeatureList
        abTestLocalStore.saveABTests(currentFeatureList)
    }

    fun updateSupportedFeatures(newUExp: NewUExp) {
        Logger.d("Update list with $newUExp")
        // Mapping over the defaults keeps only features this device supports; an unmatched or null
        // variant string falls back to Disabled or Default.
        currentFeatureList = defaultFeatureList.map { feature ->
            when (feature.id) {
                ABFeature.InternalABTest().id -> {
                    val variant = InternalABVariants.values().find { it.string == newUExp.internalTestUExp } ?: InternalABVariants.Disabled
                    ABFeature.InternalABTest(selected = variant)
                }
                ABFeature.InternalTestColourUExpTest().id -> {
                    val variant = ITestColourUExpVariants.values().find { it.string == newUExp.internalTestColourUExp } ?: ITestColourUExpVariants.Default
                    ABFeature.InternalTestColourUExpTest(selected = variant)
                }
                else -> feature
            }
        }
        saveCurrentFeatures()
    }
}
