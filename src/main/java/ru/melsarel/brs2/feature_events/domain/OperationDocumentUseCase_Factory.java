/*
 * Produces OperationDocumentUseCase instances from an EventsRepository provider: each get()
 * resolves the repository and constructs a new use case through newInstance. The create overloads
 * differ only in the provider type they accept.
 */
package ru.melsarel.brs2.feature_events.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OperationDocumentUseCase_Factory implements Factory<OperationDocumentUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  // The provider is stored without a null check, so a null provider is only noticed as a
  // NullPointerException on the first get().
  public OperationDocumentUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OperationDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OperationDocumentUseCase_Factory create(
      javax.inject.Provider<EventsRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider so both create overloads end up
    // storing the same provider type.
    return new OperationDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OperationDocumentUseCase_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new OperationDocumentUseCase_Factory(repositoryProvider);
  }

  public static OperationDocumentUseCase newInstance(EventsRepository repository) {
    return new OperationDocumentUseCase(repository);
  }
}
