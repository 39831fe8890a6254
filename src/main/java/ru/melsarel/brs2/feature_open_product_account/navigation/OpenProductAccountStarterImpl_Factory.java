/*
 * Supplies OpenProductAccountStarterImpl instances to Dagger through a factory that holds no
 * state. create() returns one shared factory kept in a holder class, and each get() call builds a
 * fresh instance with the no-argument constructor.
 */
package ru.melsarel.brs2.feature_open_product_account.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenProductAccountStarterImpl_Factory implements Factory<OpenProductAccountStarterImpl> {
  @Override
  public OpenProductAccountStarterImpl get() {
    return newInstance();
  }

  public static OpenProductAccountStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenProductAccountStarterImpl newInstance() {
    return new OpenProductAccountStarterImpl();
  }

  /**
   * The holder class is loaded on first access, so the shared factory is built only when create()
   * first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final OpenProductAccountStarterImpl_Factory INSTANCE = new OpenProductAccountStarterImpl_Factory();
  }
}
