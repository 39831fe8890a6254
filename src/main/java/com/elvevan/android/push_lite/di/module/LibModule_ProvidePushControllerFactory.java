/*
 * Builds the IPushController from a Context, a PushRepo, a CrashPreventer and PushDeviceInfo
 * through LibModule.providePushController. Unlike the other three dependencies, PushDeviceInfo is
 * not resolved in get(). Its provider itself is passed to the module, so the device info can be
 * fetched later, once or many times, by whatever the module builds. The static method calls the
 * module and turns a null result into NullPointerException.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.preventer.CrashPreventer;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.remote.model.domain.PushDeviceInfo;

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
public final class LibModule_ProvidePushControllerFactory implements Factory<IPushController> {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushRepo> pushRepoImplProvider;

  private final Provider<CrashPreventer> crashPreventerProvider;

  // Kept as a provider all the way into the module call rather than resolved here.
  private final Provider<PushDeviceInfo> deviceInfoProvider;

  private LibModule_ProvidePushControllerFactory(LibModule module,
      Provider<Context> contextProvider, Provider<PushRepo> pushRepoImplProvider,
      Provider<CrashPreventer> crashPreventerProvider, Provider<PushDeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushRepoImplProvider = pushRepoImplProvider;
    this.crashPreventerProvider = crashPreventerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public IPushController get() {
    // Context, PushRepo and CrashPreventer are resolved now, in that order, while
    // deviceInfoProvider is passed unresolved.
    return providePushController(module, contextProvider.get(), pushRepoImplProvider.get(), crashPreventerProvider.get(), deviceInfoProvider);
  }

  public static LibModule_ProvidePushControllerFactory create(LibModule module,
      Provider<Context> contextProvider, Provider<PushRepo> pushRepoImplProvider,
      Provider<CrashPreventer> crashPreventerProvider, Provider<PushDeviceInfo> deviceInfoProvider) {
    return new LibModule_ProvidePushControllerFactory(module, contextProvider, pushRepoImplProvider, crashPreventerProvider, deviceInfoProvider);
  }

  // The deviceInfo parameter is typed as javax.inject.Provider. The dagger.internal.Provider field
  // is accepted for it, which compiles only because the latter is a subtype of the former.
  public static IPushController providePushController(LibModule instance, Context context,
      PushRepo pushRepoImpl, CrashPreventer crashPreventer,
      javax.inject.Provider<PushDeviceInfo> deviceInfo) {
    return Preconditions.checkNotNullFromProvides(instance.providePushController(context, pushRepoImpl, crashPreventer, deviceInfo));
  }
}
