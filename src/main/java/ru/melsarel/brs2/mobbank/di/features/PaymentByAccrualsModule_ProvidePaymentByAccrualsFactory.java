/*
 * Produces the PaymentByAccrualsApi from PaymentByAccrualsDependencies by calling
 * PaymentByAccrualsModule.providePaymentByAccruals. get() resolves the dependencies provider on
 * each call and routes the value through the static provide method. That method throws
 * NullPointerException if the module returns null. This factory keeps no instance of its own, so
 * repeated get() calls repeat both the lookup and the module call.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi;
import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory implements Factory<PaymentByAccrualsApi> {
  private final PaymentByAccrualsModule module;

  private final Provider<PaymentByAccrualsDependencies> dependenciesProvider;

  public PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory(PaymentByAccrualsModule module,
      Provider<PaymentByAccrualsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PaymentByAccrualsApi get() {
    return providePaymentByAccruals(module, dependenciesProvider.get());
  }

  /**
   * javax.inject overload: wraps the provider with Providers.asDaggerProvider before storing it.
   */
  public static PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory create(
      PaymentByAccrualsModule module,
      javax.inject.Provider<PaymentByAccrualsDependencies> dependenciesProvider) {
    return new PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  /**
   * Callable without a factory when the module and the dependencies are already at hand. The same
   * null check applies.
   */
  public static PaymentByAccrualsApi providePaymentByAccruals(PaymentByAccrualsModule instance,
      PaymentByAccrualsDependencies paymentByAccrualsDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentByAccruals(paymentByAccrualsDependencies));
  }

  /**
   * Stores an already-dagger provider unwrapped.
   */
  public static PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory create(
      PaymentByAccrualsModule module,
      Provider<PaymentByAccrualsDependencies> dependenciesProvider) {
    return new PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory(module, dependenciesProvider);
  }
}
