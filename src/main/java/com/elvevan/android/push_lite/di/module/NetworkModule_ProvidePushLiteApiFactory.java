/*
 * Turns a Retrofit instance into the PushLiteApi interface through
 * NetworkModule.providePushLiteApi. get() resolves retrofitProvider on each call and throws if the
 * module returns null. The static providePushLiteApi applies the same rule to a Retrofit the
 * caller supplies.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.repo.push.remote.api.PushLiteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidePushLiteApiFactory implements Factory<PushLiteApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePushLiteApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushLiteApi get() {
    // Retrofit is fetched only here, so obtaining it is put off until PushLiteApi is first
    // requested from this factory.
    return Preconditions.checkNotNullFromProvides(
        module.providePushLiteApi(retrofitProvider.get()));
  }

  public static NetworkModule_ProvidePushLiteApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePushLiteApiFactory(module, retrofitProvider);
  }

  public static PushLiteApi providePushLiteApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePushLiteApi(retrofit));
  }
}
