/*
 * Builds MelbevexManager from four dependencies: a Context, a SipNotificationHelper, a
 * PrefsManager and a SipRepository. Each create overload stores four providers, adapting
 * javax.inject ones first; get() reads all four in constructor order and forwards them to
 * newInstance. The class holds no built manager, so every get() constructs a fresh one. The scope
 * named in the annotation only records where one instance is meant to be shared, and that sharing
 * is left to whatever holds this factory.
 */
package ru.elletix.feature_sip.feature.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_sip.utils.SipNotificationHelper;
import ru.melsarel.brs2.api.PrefsManager;

/**
 * Unlike the view model and repository factories here, this one names a scope, so callers that
 * need a single manager per scope must wrap the factory rather than call get() repeatedly.
 */
@ScopeMetadata("ru.elletix.feature_sip.feature.di.SipScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MelbevexManager_Factory implements Factory<MelbevexManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SipNotificationHelper> notificationHelperProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<SipRepository> repositoryProvider;

  public MelbevexManager_Factory(Provider<Context> contextProvider,
      Provider<SipNotificationHelper> notificationHelperProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<SipRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MelbevexManager get() {
    // Arguments are evaluated left to right at call time, so a provider that throws stops
    // construction before any later provider is read.
    return newInstance(contextProvider.get(), notificationHelperProvider.get(), prefsManagerProvider.get(), repositoryProvider.get());
  }

  public static MelbevexManager_Factory create(Provider<Context> contextProvider,
      Provider<SipNotificationHelper> notificationHelperProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<SipRepository> repositoryProvider) {
    return new MelbevexManager_Factory(contextProvider, notificationHelperProvider, prefsManagerProvider, repositoryProvider);
  }

  public static MelbevexManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SipNotificationHelper> notificationHelperProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<SipRepository> repositoryProvider) {
    return new MelbevexManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationHelperProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  // Parameter order must match the MelbevexManager constructor; changing either without the
  // other breaks compilation.
  public static MelbevexManager newInstance(Context context,
      SipNotificationHelper notificationHelper, PrefsManager prefsManager,
      SipRepository repository) {
    return new MelbevexManager(context, notificationHelper, prefsManager, repository);
  }
}
