/*
 * Fills LiteProxyConfiguration's configuration field for Dagger. create keeps the provider,
 * injectMembers asks it for a Configuration on each call, and the static injectConfiguration
 * writes the field. The static method can also be called on its own with a ready value.
 */
package com.elvevan.android.push_lite.repo.config.proxy;

import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the configuration field of a LiteProxyConfiguration built by hand.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiteProxyConfiguration_MembersInjector implements MembersInjector<LiteProxyConfiguration> {
  private final Provider<Configuration> configurationProvider;

  private LiteProxyConfiguration_MembersInjector(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<LiteProxyConfiguration> create(Provider<Configuration> configurationProvider) {
    return new LiteProxyConfiguration_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(LiteProxyConfiguration instance) {
    // get() is called on every injection; whether instances share one Configuration depends on the
    // binding's scope.
    injectConfiguration(instance, configurationProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration.configuration")
  public static void injectConfiguration(LiteProxyConfiguration instance, Configuration configuration) {
    // Writes the field directly, so it must be reachable from this class.
    instance.configuration = configuration;
  }
}
