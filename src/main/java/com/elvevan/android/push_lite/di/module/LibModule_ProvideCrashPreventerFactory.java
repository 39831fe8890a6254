/*
 * Creates the CrashPreventer by passing an EventManager to LibModule.provideCrashPreventer. The
 * EventManager provider is kept until get() runs, and the static method then calls the module and
 * rejects a null result.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.preventer.CrashPreventer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibModule_ProvideCrashPreventerFactory implements Factory<CrashPreventer> {
  private final LibModule module;

  // This is the only dependency. Its resolution waits until get(), so building the factory does
  // not build an EventManager.
  private final Provider<EventManager> analyticsEventManagerProvider;

  private LibModule_ProvideCrashPreventerFactory(LibModule module,
      Provider<EventManager> analyticsEventManagerProvider) {
    this.module = module;
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
  }

  @Override
  public CrashPreventer get() {
    // Each call resolves the EventManager and reruns the module method.
    return provideCrashPreventer(module, analyticsEventManagerProvider.get());
  }

  public static LibModule_ProvideCrashPreventerFactory create(LibModule module,
      Provider<EventManager> analyticsEventManagerProvider) {
    return new LibModule_ProvideCrashPreventerFactory(module, analyticsEventManagerProvider);
  }

  public static CrashPreventer provideCrashPreventer(LibModule instance,
      EventManager analyticsEventManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashPreventer(analyticsEventManager));
  }
}
