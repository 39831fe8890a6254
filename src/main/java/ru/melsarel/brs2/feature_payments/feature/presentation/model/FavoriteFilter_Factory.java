/*
 * Builds FavoriteFilter objects for Dagger from an Android Context. get() asks the stored provider
 * for a Context each time and passes it to newInstance, which calls the FavoriteFilter
 * constructor, so each call yields a new filter.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteFilter_Factory implements Factory<FavoriteFilter> {
  /**
   * Which Context arrives here is decided by the binding behind this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  public FavoriteFilter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteFilter get() {
    return newInstance(contextProvider.get());
  }

  public static FavoriteFilter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new FavoriteFilter_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static FavoriteFilter_Factory create(Provider<Context> contextProvider) {
    return new FavoriteFilter_Factory(contextProvider);
  }

  public static FavoriteFilter newInstance(Context context) {
    return new FavoriteFilter(context);
  }
}
