/*
 * Creates IssueCardStarterImpl objects through its no-argument constructor, and every create()
 * call returns one shared factory.
 */
package ru.melsarel.brs2.feature_issue_card.starter;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class IssueCardStarterImpl_Factory implements Factory<IssueCardStarterImpl> {
  @Override
  public IssueCardStarterImpl get() {
    // Each call builds a new starter; only the factory itself is shared.
    return newInstance();
  }

  public static IssueCardStarterImpl_Factory create() {
    // The JVM initializes InstanceHolder on its first access here, so INSTANCE is built once and
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static IssueCardStarterImpl newInstance() {
    return new IssueCardStarterImpl();
  }

  private static final class InstanceHolder {
    static final IssueCardStarterImpl_Factory INSTANCE = new IssueCardStarterImpl_Factory();
  }
}
