/*
 * Builds the AnalyticsApi binding by passing the Retrofit instance from retrofitProvider to
 * NetworkModule.provideAnalyticsApi and rejecting a null result. Instances come from create, and
 * the static provideAnalyticsApi does the same work for a caller that already holds a Retrofit.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.analytics.AnalyticsApi;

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
public final class NetworkModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideAnalyticsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    // The Retrofit provider is resolved on every call and this class stores no result, so each
    // get() reaches provideAnalyticsApi again.
    return Preconditions.checkNotNullFromProvides(
        module.provideAnalyticsApi(retrofitProvider.get()));
  }

  public static NetworkModule_ProvideAnalyticsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAnalyticsApiFactory(module, retrofitProvider);
  }

  public static AnalyticsApi provideAnalyticsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalyticsApi(retrofit));
  }
}
