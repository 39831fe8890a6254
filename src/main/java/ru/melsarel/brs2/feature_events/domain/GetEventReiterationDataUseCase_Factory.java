/*
 * Supplies GetEventReiterationDataUseCase instances: each get() pulls an EventsRepository from the
 * stored provider and constructs the use case with it. The create overloads accept either provider
 * type and converge on the same constructor.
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
public final class GetEventReiterationDataUseCase_Factory implements Factory<GetEventReiterationDataUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public GetEventReiterationDataUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventReiterationDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetEventReiterationDataUseCase_Factory create(
      javax.inject.Provider<EventsRepository> repositoryProvider) {
    return new GetEventReiterationDataUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetEventReiterationDataUseCase_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new GetEventReiterationDataUseCase_Factory(repositoryProvider);
  }

  // A caller that already holds a repository can build the use case here without a provider; get()
  // also routes through this method, so both paths share one constructor call.
  public static GetEventReiterationDataUseCase newInstance(EventsRepository repository) {
    return new GetEventReiterationDataUseCase(repository);
  }
}
