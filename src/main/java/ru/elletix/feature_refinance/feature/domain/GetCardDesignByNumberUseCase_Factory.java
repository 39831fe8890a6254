/*
 * Supplies GetCardDesignByNumberUseCase objects to Dagger. get() resolves a RefinanceRepository
 * through the held provider and sends it to newInstance, the single spot where the constructor
 * runs. The two create overloads differ only in the kind of provider they accept, and both use the
 * same constructor.
 */
package ru.elletix.feature_refinance.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCardDesignByNumberUseCase_Factory implements Factory<GetCardDesignByNumberUseCase> {
  /**
   * Read on each get() call; set only by the constructor.
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public GetCardDesignByNumberUseCase_Factory(Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardDesignByNumberUseCase get() {
    // Returns a new use case per call, with a new lookup on the provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetCardDesignByNumberUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Uses Providers.asDaggerProvider to turn the javax.inject provider into Dagger's Provider
    // type.
    return new GetCardDesignByNumberUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCardDesignByNumberUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new GetCardDesignByNumberUseCase_Factory(repositoryProvider);
  }

  public static GetCardDesignByNumberUseCase newInstance(RefinanceRepository repository) {
    // Static route for code that already holds a repository and needs no provider.
    return new GetCardDesignByNumberUseCase(repository);
  }
}
