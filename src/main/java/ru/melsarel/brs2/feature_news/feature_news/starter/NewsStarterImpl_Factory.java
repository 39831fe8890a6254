/*
 * Supplies NewsStarterImpl objects to Dagger: one shared factory, reached through create(), builds
 * a new starter with no dependencies on every get().
 */
package ru.melsarel.brs2.feature_news.feature_news.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsStarterImpl_Factory implements Factory<NewsStarterImpl> {
  @Override
  public NewsStarterImpl get() {
    return newInstance();
  }

  public static NewsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsStarterImpl newInstance() {
    return new NewsStarterImpl();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, and the JVM
   * runs that class initialization only once.
   */
  private static final class InstanceHolder {
    static final NewsStarterImpl_Factory INSTANCE = new NewsStarterImpl_Factory();
  }
}
