/*
 * Builds an InsuranceApi by resolving InsuranceDependencies from the stored provider and handing
 * them to InsuranceModule.provideInsuranceApi. Callers get a factory from one of the create
 * overloads and then call get(); the factory keeps no result of its own, so each get() runs the
 * module method again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_insurance.di.InsuranceDependencies;
import ru.melsarel.brs2.feature_insurance_api.InsuranceApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceModule_ProvideInsuranceApiFactory implements Factory<InsuranceApi> {
  private final InsuranceModule module;

  private final Provider<InsuranceDependencies> dependenciesProvider;

  public InsuranceModule_ProvideInsuranceApiFactory(InsuranceModule module,
      Provider<InsuranceDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public InsuranceApi get() {
    // The dependencies provider is resolved on every call, so whether the same
    // InsuranceDependencies object is reused depends on that provider, not on this factory.
    return provideInsuranceApi(module, dependenciesProvider.get());
  }

  public static InsuranceModule_ProvideInsuranceApiFactory create(InsuranceModule module,
      javax.inject.Provider<InsuranceDependencies> dependenciesProvider) {
    return new InsuranceModule_ProvideInsuranceApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static InsuranceModule_ProvideInsuranceApiFactory create(InsuranceModule module,
      Provider<InsuranceDependencies> dependenciesProvider) {
    return new InsuranceModule_ProvideInsuranceApiFactory(module, dependenciesProvider);
  }

  public static InsuranceApi provideInsuranceApi(InsuranceModule instance,
      InsuranceDependencies dependencies) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceApi(dependencies));
  }
}
