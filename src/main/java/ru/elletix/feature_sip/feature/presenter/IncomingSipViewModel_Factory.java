/*
 * Builds IncomingSipViewModel from a MelbevexManager, a SipNotificationHelper and a navigation
 * Router from the Cicerone library. The create overloads store three providers, adapting
 * javax.inject ones first; get() reads them in constructor order and passes them to newInstance.
 * Nothing is cached here, so each get() yields a new view model. Whether the manager and helper
 * are shared across those view models depends on the providers passed in.
 */
package ru.elletix.feature_sip.feature.presenter;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_sip.feature.domain.MelbevexManager;
import ru.elletix.feature_sip.utils.SipNotificationHelper;

@ScopeMetadata
@QualifierMetadata("ru.elletix.feature_sip.feature.di.SipRouter")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncomingSipViewModel_Factory implements Factory<IncomingSipViewModel> {
  private final Provider<MelbevexManager> melbevexManagerProvider;

  private final Provider<SipNotificationHelper> sipNotificationHelperProvider;

  private final Provider<Router> routerProvider;

  public IncomingSipViewModel_Factory(Provider<MelbevexManager> melbevexManagerProvider,
      Provider<SipNotificationHelper> sipNotificationHelperProvider,
      Provider<Router> routerProvider) {
    this.melbevexManagerProvider = melbevexManagerProvider;
    this.sipNotificationHelperProvider = sipNotificationHelperProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public IncomingSipViewModel get() {
    return newInstance(melbevexManagerProvider.get(), sipNotificationHelperProvider.get(), routerProvider.get());
  }

  public static IncomingSipViewModel_Factory create(
      Provider<MelbevexManager> melbevexManagerProvider,
      Provider<SipNotificationHelper> sipNotificationHelperProvider,
      Provider<Router> routerProvider) {
    return new IncomingSipViewModel_Factory(melbevexManagerProvider, sipNotificationHelperProvider, routerProvider);
  }

  public static IncomingSipViewModel_Factory create(
      javax.inject.Provider<MelbevexManager> melbevexManagerProvider,
      javax.inject.Provider<SipNotificationHelper> sipNotificationHelperProvider,
      javax.inject.Provider<Router> routerProvider) {
    return new IncomingSipViewModel_Factory(Providers.asDaggerProvider(melbevexManagerProvider), Providers.asDaggerProvider(sipNotificationHelperProvider), Providers.asDaggerProvider(routerProvider));
  }

  // Static so that a caller holding all three objects can build the view model without any
  // provider; the argument order mirrors the view model constructor.
  public static IncomingSipViewModel newInstance(MelbevexManager melbevexManager,
      SipNotificationHelper sipNotificationHelper, Router router) {
    return new IncomingSipViewModel(melbevexManager, sipNotificationHelper, router);
  }
}
