/*
 * Builds PaymentsStarterImpl instances for Dagger from a PrefsManager provider. get() resolves the
 * provider and passes the result to newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.feature_payments.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsStarterImpl_Factory implements Factory<PaymentsStarterImpl> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public PaymentsStarterImpl_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PaymentsStarterImpl get() {
    // Nothing is cached here: each call resolves PrefsManager again and constructs a new
    // PaymentsStarterImpl.
    return newInstance(prefsManagerProvider.get());
  }

  public static PaymentsStarterImpl_Factory create(
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider before storing it, while the
    // overload below stores a dagger provider as it is.
    return new PaymentsStarterImpl_Factory(Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static PaymentsStarterImpl_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new PaymentsStarterImpl_Factory(prefsManagerProvider);
  }

  public static PaymentsStarterImpl newInstance(PrefsManager prefsManager) {
    return new PaymentsStarterImpl(prefsManager);
  }
}
