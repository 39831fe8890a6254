/*
 * Produces SavePaymentsOrderUseCase instances for Dagger, each built around a PrefsManager fetched
 * from the held provider at request time.
 */
package ru.melsarel.brs2.feature_settings.domain.reorder_payments;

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
public final class SavePaymentsOrderUseCase_Factory implements Factory<SavePaymentsOrderUseCase> {
  /**
   * Resolved lazily: the provider is called once per get() call, not at construction.
   */
  private final Provider<PrefsManager> prefsManagerProvider;

  public SavePaymentsOrderUseCase_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SavePaymentsOrderUseCase get() {
    // No instance is kept, so successive calls return distinct use case objects.
    return newInstance(prefsManagerProvider.get());
  }

  /**
   * Accepts the javax.inject form of provider and converts it to Dagger's own Provider before
   * storing it.
   */
  public static SavePaymentsOrderUseCase_Factory create(
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new SavePaymentsOrderUseCase_Factory(Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static SavePaymentsOrderUseCase_Factory create(
      Provider<PrefsManager> prefsManagerProvider) {
    return new SavePaymentsOrderUseCase_Factory(prefsManagerProvider);
  }

  /**
   * Builds the use case from a PrefsManager the caller already holds.
   */
  public static SavePaymentsOrderUseCase newInstance(PrefsManager prefsManager) {
    return new SavePaymentsOrderUseCase(prefsManager);
  }
}
