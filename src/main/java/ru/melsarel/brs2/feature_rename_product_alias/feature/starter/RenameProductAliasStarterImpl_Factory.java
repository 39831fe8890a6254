/*
 * Supplies RenameProductAliasStarterImpl, which needs no arguments. create() always returns one
 * shared factory, but each get() still constructs a new starter; the component makes it one per
 * component via DoubleCheck.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RenameProductAliasStarterImpl_Factory implements Factory<RenameProductAliasStarterImpl> {
  @Override
  public RenameProductAliasStarterImpl get() {
    return newInstance();
  }

  public static RenameProductAliasStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenameProductAliasStarterImpl newInstance() {
    return new RenameProductAliasStarterImpl();
  }

  /**
   * The JVM initializes INSTANCE on first access to this holder, lazily and once, under
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    static final RenameProductAliasStarterImpl_Factory INSTANCE = new RenameProductAliasStarterImpl_Factory();
  }
}
