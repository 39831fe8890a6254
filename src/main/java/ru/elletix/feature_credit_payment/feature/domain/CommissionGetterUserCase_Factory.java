/*
 * Produces CommissionGetterUserCase instances backed by a CreditPaymentRepository. get() resolves
 * the repository through the stored provider at call time and forwards it to newInstance.
 * newInstance can also be called directly with an explicit repository, which bypasses the
 * provider.
 */
package ru.elletix.feature_credit_payment.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommissionGetterUserCase_Factory implements Factory<CommissionGetterUserCase> {
  private final Provider<CreditPaymentRepository> repositoryProvider;

  public CommissionGetterUserCase_Factory(Provider<CreditPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommissionGetterUserCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommissionGetterUserCase_Factory create(
      javax.inject.Provider<CreditPaymentRepository> repositoryProvider) {
    // A javax.inject provider is adapted through Providers.asDaggerProvider, so both create paths
    // end up storing the same Dagger Provider type.
    return new CommissionGetterUserCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CommissionGetterUserCase_Factory create(
      Provider<CreditPaymentRepository> repositoryProvider) {
    return new CommissionGetterUserCase_Factory(repositoryProvider);
  }

  public static CommissionGetterUserCase newInstance(CreditPaymentRepository repository) {
    return new CommissionGetterUserCase(repository);
  }
}
