/*
 * Supplies VoiceConfiguration, built from context, the event manager and the A/B test manager.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.abtest.ABTestManager
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.repo.config.VoiceConfiguration

import dagger.Module
import dagger.Provides

@Module
class VoiceModule {
    /**
     * Unscoped, so each injection creates a new VoiceConfiguration.
     */
    @Provides
    fun provideVoiceConfiguration(context: Context, eventManager: EventManager, abTestManager: ABTestManager): VoiceConfiguration {
        return VoiceConfiguration(context, eventManager, abTestManager)
    }
}
