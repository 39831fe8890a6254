/*
 * Supplies TemplateStarterImpl objects, which need no dependencies, through one shared factory
 * object. create always returns the same holder instance, yet get() still constructs a new
 * TemplateStarterImpl each time.
 */
package ru.melsarel.brs2.feature_template.feature.starter;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateStarterImpl_Factory implements Factory<TemplateStarterImpl> {
  @Override
  public TemplateStarterImpl get() {
    return newInstance();
  }

  public static TemplateStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplateStarterImpl newInstance() {
    return new TemplateStarterImpl();
  }

  // The JVM initializes this nested holder class only when create first reads INSTANCE, so the
  // shared factory is not built until then.
  private static final class InstanceHolder {
    static final TemplateStarterImpl_Factory INSTANCE = new TemplateStarterImpl_Factory();
  }
}
