/*
 * Produces PaymentsNewMapUseCase objects that depend only on a PrefsManager. One of the create
 * overloads stores a provider for it. get resolves the provider and passes the result to
 * newInstance, which calls the constructor. Unlike the dependency-free favorites mapper factory, a
 * new factory object is made on each create call, since it holds a provider.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsNewMapUseCase_Factory implements Factory<PaymentsNewMapUseCase> {
  // The provider is kept rather than a PrefsManager, so the lookup is deferred until get and
  // repeated on each call.
  private final Provider<PrefsManager> prefsManagerProvider;

  public PaymentsNewMapUseCase_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PaymentsNewMapUseCase get() {
    // One provider lookup per call, and a new use case object each time.
    return newInstance(prefsManagerProvider.get());
  }

  public static PaymentsNewMapUseCase_Factory create(
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // The javax.inject.Provider is wrapped by Providers.asDaggerProvider to match the stored field
    // type.
    return new PaymentsNewMapUseCase_Factory(Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static PaymentsNewMapUseCase_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new PaymentsNewMapUseCase_Factory(prefsManagerProvider);
  }

  // Lets callers that already hold a PrefsManager build the use case without going through a
  // provider.
  public static PaymentsNewMapUseCase newInstance(PrefsManager prefsManager) {
    return new PaymentsNewMapUseCase(prefsManager);
  }
}
