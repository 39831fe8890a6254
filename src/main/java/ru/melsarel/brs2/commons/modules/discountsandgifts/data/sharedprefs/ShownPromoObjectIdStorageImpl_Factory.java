/*
 * Creates ShownPromoObjectIdStorageImpl from one Android Context provider. The provider is stored
 * untouched until get, which resolves it and passes the Context through newInstance to the
 * constructor.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShownPromoObjectIdStorageImpl_Factory implements Factory<ShownPromoObjectIdStorageImpl> {
  private final Provider<Context> contextProvider;

  public ShownPromoObjectIdStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShownPromoObjectIdStorageImpl get() {
    // A new storage is constructed on every call, because this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static ShownPromoObjectIdStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new ShownPromoObjectIdStorageImpl_Factory(contextProvider);
  }

  public static ShownPromoObjectIdStorageImpl newInstance(Context context) {
    return new ShownPromoObjectIdStorageImpl(context);
  }
}
