/*
 * Produces FavoritesNewMapUseCase objects, which need no dependencies, so the factory has no state
 * and create always returns one shared factory object.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesNewMapUseCase_Factory implements Factory<FavoritesNewMapUseCase> {
  @Override
  public FavoritesNewMapUseCase get() {
    // Each get builds a new use case object even though the factory itself is shared.
    return newInstance();
  }

  public static FavoritesNewMapUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesNewMapUseCase newInstance() {
    return new FavoritesNewMapUseCase();
  }

  // Class initialization of this holder runs only once, when create first reads INSTANCE, so the
  // shared factory is made lazily and just once.
  private static final class InstanceHolder {
    static final FavoritesNewMapUseCase_Factory INSTANCE = new FavoritesNewMapUseCase_Factory();
  }
}
