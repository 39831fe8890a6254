/*
 * Produces VirtualCardDetailsUseCase objects from a DetailInfoRepository. A factory made by a
 * create overload holds the repository provider. Each get fetches a repository and hands it to
 * newInstance, which calls the constructor, so no use case is cached or reused here.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VirtualCardDetailsUseCase_Factory implements Factory<VirtualCardDetailsUseCase> {
  // The provider is consulted again on every get call, so whether repeated calls see one
  // repository instance rests with it.
  private final Provider<DetailInfoRepository> repositoryProvider;

  public VirtualCardDetailsUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VirtualCardDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // The javax.inject overload wraps its argument through Providers.asDaggerProvider before storing
  // it, giving the same result as the dagger.internal overload below.
  public static VirtualCardDetailsUseCase_Factory create(
      javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
    return new VirtualCardDetailsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static VirtualCardDetailsUseCase_Factory create(
      Provider<DetailInfoRepository> repositoryProvider) {
    return new VirtualCardDetailsUseCase_Factory(repositoryProvider);
  }

  public static VirtualCardDetailsUseCase newInstance(DetailInfoRepository repository) {
    return new VirtualCardDetailsUseCase(repository);
  }
}
