/*
 * Provides ChangeCreditPaymentDateApi by resolving ChangeCreditPaymentDateDependencies from its
 * provider and passing it to ChangeCreditPaymentDateModule.provideChangeCreditPaymentDateApi.
 * Construction only stores the module and the provider. Each get() repeats the lookup and the
 * module call, and a null result is rejected rather than returned.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateApi;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.di.ChangeCreditPaymentDateDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory implements Factory<ChangeCreditPaymentDateApi> {
  private final ChangeCreditPaymentDateModule module;

  /**
   * Resolved on each get(); holding the provider rather than the value defers building the
   * dependencies until an API is requested.
   */
  private final Provider<ChangeCreditPaymentDateDependencies> changeCreditPaymentDateDependenciesProvider;

  public ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory(
      ChangeCreditPaymentDateModule module,
      Provider<ChangeCreditPaymentDateDependencies> changeCreditPaymentDateDependenciesProvider) {
    this.module = module;
    this.changeCreditPaymentDateDependenciesProvider = changeCreditPaymentDateDependenciesProvider;
  }

  @Override
  public ChangeCreditPaymentDateApi get() {
    // Nothing is cached, so repeated calls can yield different API instances unless the module or
    // the upstream provider returns a shared one.
    return provideChangeCreditPaymentDateApi(module, changeCreditPaymentDateDependenciesProvider.get());
  }

  public static ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory create(
      ChangeCreditPaymentDateModule module,
      javax.inject.Provider<ChangeCreditPaymentDateDependencies> changeCreditPaymentDateDependenciesProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider. The second overload takes a
    // Dagger provider as is.
    return new ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory(module, Providers.asDaggerProvider(changeCreditPaymentDateDependenciesProvider));
  }

  public static ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory create(
      ChangeCreditPaymentDateModule module,
      Provider<ChangeCreditPaymentDateDependencies> changeCreditPaymentDateDependenciesProvider) {
    return new ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory(module, changeCreditPaymentDateDependenciesProvider);
  }

  public static ChangeCreditPaymentDateApi provideChangeCreditPaymentDateApi(
      ChangeCreditPaymentDateModule instance,
      ChangeCreditPaymentDateDependencies changeCreditPaymentDateDependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeCreditPaymentDateApi(changeCreditPaymentDateDependencies));
  }
}
