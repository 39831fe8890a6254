/*
 * Supplies BrandLinkStarterImpl objects, which need no dependencies. Every create() caller
 * therefore shares one factory object, while get() still builds a new starter each time.
 */
package ru.melsarel.brs2.feature_brandlink.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrandLinkStarterImpl_Factory implements Factory<BrandLinkStarterImpl> {
  @Override
  public BrandLinkStarterImpl get() {
    return newInstance();
  }

  public static BrandLinkStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandLinkStarterImpl newInstance() {
    return new BrandLinkStarterImpl();
  }

  // Lazy holder: INSTANCE is created only when this class is first touched, which is on the first
  // create() call.
  private static final class InstanceHolder {
    static final BrandLinkStarterImpl_Factory INSTANCE = new BrandLinkStarterImpl_Factory();
  }
}
