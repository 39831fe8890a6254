/*
 * Supplies SmsServiceApi by resolving SmsServiceDependencies and handing it to
 * SmsServiceModule.provideSmsServiceApi. Unlike the SIP API factory in this package, this class
 * carries empty scope metadata. Like that factory, it keeps no instance, so each get() resolves
 * the dependencies and calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_sms_service.di.SmsServiceDependencies;
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SmsServiceModule_ProvideSmsServiceApiFactory implements Factory<SmsServiceApi> {
  private final SmsServiceModule module;

  private final Provider<SmsServiceDependencies> smsServiceDependenciesProvider;

  public SmsServiceModule_ProvideSmsServiceApiFactory(SmsServiceModule module,
      Provider<SmsServiceDependencies> smsServiceDependenciesProvider) {
    this.module = module;
    this.smsServiceDependenciesProvider = smsServiceDependenciesProvider;
  }

  @Override
  public SmsServiceApi get() {
    // If the module field is null, calling provideSmsServiceApi on it throws NullPointerException.
    // The constructor does not check it.
    return provideSmsServiceApi(module, smsServiceDependenciesProvider.get());
  }

  public static SmsServiceModule_ProvideSmsServiceApiFactory create(SmsServiceModule module,
      javax.inject.Provider<SmsServiceDependencies> smsServiceDependenciesProvider) {
    // The wrapping adapts a javax.inject provider to the field type.
    return new SmsServiceModule_ProvideSmsServiceApiFactory(module, Providers.asDaggerProvider(smsServiceDependenciesProvider));
  }

  public static SmsServiceApi provideSmsServiceApi(SmsServiceModule instance,
      SmsServiceDependencies smsServiceDependencies) {
    // Module results are null-checked, so a null throws NullPointerException rather than being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsServiceApi(smsServiceDependencies));
  }

  public static SmsServiceModule_ProvideSmsServiceApiFactory create(SmsServiceModule module,
      Provider<SmsServiceDependencies> smsServiceDependenciesProvider) {
    return new SmsServiceModule_ProvideSmsServiceApiFactory(module, smsServiceDependenciesProvider);
  }
}
