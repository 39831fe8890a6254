/*
 * Obtains DynamicPaymentsApi for Dagger by passing DynamicPaymentsDependencies, resolved on each
 * get(), to DynamicPaymentsModule.provideDynamicPaymentsApi. The result is checked for null and
 * returned without being stored, so each repeated get() goes back through the module.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_dynamic_payments.di.DynamicPaymentsDependencies;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory implements Factory<DynamicPaymentsApi> {
  private final DynamicPaymentsModule module;

  // Called once per get(); whether it returns a shared instance depends on the provider it wraps.
  private final Provider<DynamicPaymentsDependencies> dynamicPaymentsDependenciesProvider;

  public DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory(DynamicPaymentsModule module,
      Provider<DynamicPaymentsDependencies> dynamicPaymentsDependenciesProvider) {
    this.module = module;
    this.dynamicPaymentsDependenciesProvider = dynamicPaymentsDependenciesProvider;
  }

  @Override
  public DynamicPaymentsApi get() {
    // Dependencies are resolved before the module is called, so a failure there leaves the module
    // untouched.
    return provideDynamicPaymentsApi(module, dynamicPaymentsDependenciesProvider.get());
  }

  public static DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory create(
      DynamicPaymentsModule module,
      javax.inject.Provider<DynamicPaymentsDependencies> dynamicPaymentsDependenciesProvider) {
    // Wrapping lets callers holding a javax.inject.Provider reach the same constructor as the
    // Dagger-typed overload.
    return new DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory(module, Providers.asDaggerProvider(dynamicPaymentsDependenciesProvider));
  }

  public static DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory create(
      DynamicPaymentsModule module,
      Provider<DynamicPaymentsDependencies> dynamicPaymentsDependenciesProvider) {
    return new DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory(module, dynamicPaymentsDependenciesProvider);
  }

  public static DynamicPaymentsApi provideDynamicPaymentsApi(DynamicPaymentsModule instance,
      DynamicPaymentsDependencies dynamicPaymentsDependencies) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicPaymentsApi(dynamicPaymentsDependencies));
  }
}
