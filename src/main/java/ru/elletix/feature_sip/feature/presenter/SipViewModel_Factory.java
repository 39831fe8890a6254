/*
 * Builds SipViewModel from a ManagingActiveCall, a SipRepository and a MelbevexManager. The create
 * overloads keep one provider per dependency, wrapping javax.inject providers into Dagger's type;
 * get() reads each provider once and forwards the values to newInstance in constructor order. No
 * instance is kept, so repeated get() calls return distinct view models. When
 * ManagingActiveCall_Factory backs the first provider, each view model also receives its own new
 * ManagingActiveCall, since that factory keeps nothing either.
 */
package ru.elletix.feature_sip.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_sip.feature.domain.ManagingActiveCall;
import ru.elletix.feature_sip.feature.domain.SipRepository;
import ru.elletix.feature_sip.feature.domain.MelbevexManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SipViewModel_Factory implements Factory<SipViewModel> {
  private final Provider<ManagingActiveCall> managingActiveCallProvider;

  private final Provider<SipRepository> repositoryProvider;

  private final Provider<MelbevexManager> melbevexManagerProvider;

  public SipViewModel_Factory(Provider<ManagingActiveCall> managingActiveCallProvider,
      Provider<SipRepository> repositoryProvider,
      Provider<MelbevexManager> melbevexManagerProvider) {
    this.managingActiveCallProvider = managingActiveCallProvider;
    this.repositoryProvider = repositoryProvider;
    this.melbevexManagerProvider = melbevexManagerProvider;
  }

  @Override
  public SipViewModel get() {
    // ManagingActiveCall is resolved first, then the repository, then the manager; a failure in an
    // earlier provider leaves the later ones unread.
    return newInstance(managingActiveCallProvider.get(), repositoryProvider.get(), melbevexManagerProvider.get());
  }

  public static SipViewModel_Factory create(
      Provider<ManagingActiveCall> managingActiveCallProvider,
      Provider<SipRepository> repositoryProvider,
      Provider<MelbevexManager> melbevexManagerProvider) {
    return new SipViewModel_Factory(managingActiveCallProvider, repositoryProvider, melbevexManagerProvider);
  }

  public static SipViewModel_Factory create(
      javax.inject.Provider<ManagingActiveCall> managingActiveCallProvider,
      javax.inject.Provider<SipRepository> repositoryProvider,
      javax.inject.Provider<MelbevexManager> melbevexManagerProvider) {
    return new SipViewModel_Factory(Providers.asDaggerProvider(managingActiveCallProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(melbevexManagerProvider));
  }

  // Callable directly with objects already built; no provider is involved in this path.
  public static SipViewModel newInstance(ManagingActiveCall managingActiveCall,
      SipRepository repository, MelbevexManager melbevexManager) {
    return new SipViewModel(managingActiveCall, repository, melbevexManager);
  }
}
