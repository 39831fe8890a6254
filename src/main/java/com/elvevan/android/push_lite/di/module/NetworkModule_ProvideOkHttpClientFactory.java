/*
 * Supplies the OkHttpClient binding from NetworkModule.provideOkHttpClient, which needs no inputs.
 * get() uses the module held since create, the static provideOkHttpClient uses one passed in, and
 * both reject a null client.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No client is kept between calls, so every get() asks the module afresh. Any sharing of one
    // client has to come from outside this class.
    return Preconditions.checkNotNullFromProvides(
        module.provideOkHttpClient());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient());
  }
}
