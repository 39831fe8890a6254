/*
 * Creates NewPromoObjectsIdsStorageImpl from a single Android Context provider. The constructor
 * and create only keep the provider; get resolves it and builds a new storage through newInstance.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPromoObjectsIdsStorageImpl_Factory implements Factory<NewPromoObjectsIdsStorageImpl> {
  private final Provider<Context> contextProvider;

  public NewPromoObjectsIdsStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewPromoObjectsIdsStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NewPromoObjectsIdsStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new NewPromoObjectsIdsStorageImpl_Factory(contextProvider);
  }

  /**
   * Direct path for a caller that already holds a Context, bypassing the provider.
   */
  public static NewPromoObjectsIdsStorageImpl newInstance(Context context) {
    return new NewPromoObjectsIdsStorageImpl(context);
  }
}
