/*
 * Produces the DepositInfoApi binding by resolving the DepositInfoDependencies provider and
 * passing the result to DepositInfoModule.provideDepositInfoApi. The module's return value is
 * rejected if it is null, and nothing is cached here, so every get() call runs the module method
 * again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoDependencies;
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositInfoModule_ProvideDepositInfoApiFactory implements Factory<DepositInfoApi> {
  private final DepositInfoModule module;

  // Supplies the DepositInfoDependencies input, the same type that provideDepositInfoDependencies
  // in this module returns. It is resolved on every get() call.
  private final Provider<DepositInfoDependencies> depositInfoDependenciesProvider;

  public DepositInfoModule_ProvideDepositInfoApiFactory(DepositInfoModule module,
      Provider<DepositInfoDependencies> depositInfoDependenciesProvider) {
    this.module = module;
    this.depositInfoDependenciesProvider = depositInfoDependenciesProvider;
  }

  @Override
  public DepositInfoApi get() {
    return provideDepositInfoApi(module, depositInfoDependenciesProvider.get());
  }

  // Overload taking a javax.inject provider, which is wrapped with Providers.asDaggerProvider to
  // fit the field type.
  public static DepositInfoModule_ProvideDepositInfoApiFactory create(DepositInfoModule module,
      javax.inject.Provider<DepositInfoDependencies> depositInfoDependenciesProvider) {
    return new DepositInfoModule_ProvideDepositInfoApiFactory(module, Providers.<DepositInfoDependencies>asDaggerProvider(depositInfoDependenciesProvider));
  }

  // Throws a NullPointerException if the module returns null, so a DepositInfoApi obtained through
  // this factory is always non-null.
  public static DepositInfoApi provideDepositInfoApi(DepositInfoModule instance,
      DepositInfoDependencies depositInfoDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideDepositInfoApi(depositInfoDependencies));
  }

  public static DepositInfoModule_ProvideDepositInfoApiFactory create(DepositInfoModule module,
      Provider<DepositInfoDependencies> depositInfoDependenciesProvider) {
    return new DepositInfoModule_ProvideDepositInfoApiFactory(module, depositInfoDependenciesProvider);
  }
}
