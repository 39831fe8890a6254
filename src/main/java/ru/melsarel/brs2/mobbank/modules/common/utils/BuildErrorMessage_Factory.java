/*
 * Supplies BuildErrorMessage instances from an AppProperties provider. Each get call resolves the
 * properties and constructs a new BuildErrorMessage through newInstance, while create only stores
 * the provider.
 */
package ru.melsarel.brs2.mobbank.modules.common.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class BuildErrorMessage_Factory implements Factory<BuildErrorMessage> {
  private final Provider<AppProperties> appPropertiesProvider;

  public BuildErrorMessage_Factory(Provider<AppProperties> appPropertiesProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public BuildErrorMessage get() {
    return newInstance(appPropertiesProvider.get());
  }

  public static BuildErrorMessage_Factory create(Provider<AppProperties> appPropertiesProvider) {
    return new BuildErrorMessage_Factory(appPropertiesProvider);
  }

  public static BuildErrorMessage newInstance(AppProperties appProperties) {
    return new BuildErrorMessage(appProperties);
  }
}
