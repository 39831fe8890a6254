/*
 * Supplies InsuranceDetailApi from InsuranceDetailDependencies, the last link after the insurance
 * detail navigation and dependencies factories. get() resolves dependenciesProvider and hands the
 * value with the stored module to the static provideInsuranceDetailApi, which calls the module and
 * rejects a null result. The two create overloads differ only in whether the incoming provider
 * needs wrapping.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailApi;
import ru.melsarel.brs2.feature_insurance_detail.feature.di.InsuranceDetailDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceDetailModule_ProvideInsuranceDetailApiFactory implements Factory<InsuranceDetailApi> {
  private final InsuranceDetailModule module;

  /**
   * Resolved each time get() runs; the factory keeps no copy of a previous result.
   */
  private final Provider<InsuranceDetailDependencies> dependenciesProvider;

  public InsuranceDetailModule_ProvideInsuranceDetailApiFactory(InsuranceDetailModule module,
      Provider<InsuranceDetailDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public InsuranceDetailApi get() {
    // No caching happens here, so every call goes through the module's provide method again.
    return provideInsuranceDetailApi(module, dependenciesProvider.get());
  }

  public static InsuranceDetailModule_ProvideInsuranceDetailApiFactory create(InsuranceDetailModule module,
      javax.inject.Provider<InsuranceDetailDependencies> dependenciesProvider) {
    // Converts the javax.inject.Provider with Providers.asDaggerProvider for the constructor.
    return new InsuranceDetailModule_ProvideInsuranceDetailApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static InsuranceDetailApi provideInsuranceDetailApi(InsuranceDetailModule instance,
      InsuranceDetailDependencies dependencies) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceDetailApi(dependencies));
  }

  public static InsuranceDetailModule_ProvideInsuranceDetailApiFactory create(InsuranceDetailModule module,
      Provider<InsuranceDetailDependencies> dependenciesProvider) {
    return new InsuranceDetailModule_ProvideInsuranceDetailApiFactory(module, dependenciesProvider);
  }
}
