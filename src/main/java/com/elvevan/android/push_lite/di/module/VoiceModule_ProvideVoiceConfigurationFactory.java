/*
 * Builds a VoiceConfiguration for Dagger from three dependencies, a Context, an EventManager and
 * an ABTestManager, each pulled from its own provider. get resolves all three and passes them, in
 * that order, to VoiceModule.provideVoiceConfiguration through the static helper, which rejects a
 * null result. The ScopeMetadata annotation names no scope, and the class keeps no built instance
 * between calls.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.abtest.ABTestManager;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.VoiceConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceModule_ProvideVoiceConfigurationFactory implements Factory<VoiceConfiguration> {
  private final VoiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  private VoiceModule_ProvideVoiceConfigurationFactory(VoiceModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public VoiceConfiguration get() {
    // The three providers are called left to right, once each per get, so if any lookup throws,
    // the module method never runs.
    return provideVoiceConfiguration(module, contextProvider.get(), eventManagerProvider.get(), abTestManagerProvider.get());
  }

  public static VoiceModule_ProvideVoiceConfigurationFactory create(VoiceModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    return new VoiceModule_ProvideVoiceConfigurationFactory(module, contextProvider, eventManagerProvider, abTestManagerProvider);
  }

  public static VoiceConfiguration provideVoiceConfiguration(VoiceModule instance, Context context,
      EventManager eventManager, ABTestManager abTestManager) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // VoiceConfiguration reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceConfiguration(context, eventManager, abTestManager));
  }
}
