/*
 * Supplies NewsMapper instances with no inputs: create returns one shared factory, while get
 * builds a new mapper on each call.
 */
package ru.melsarel.brs2.feature_news.feature_news.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsMapper_Factory implements Factory<NewsMapper> {
  @Override
  public NewsMapper get() {
    return newInstance();
  }

  public static NewsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsMapper newInstance() {
    return new NewsMapper();
  }

  /**
   * The holder class delays building the shared factory until create first runs, relying on Java
   * class initialization.
   */
  private static final class InstanceHolder {
    static final NewsMapper_Factory INSTANCE = new NewsMapper_Factory();
  }
}
