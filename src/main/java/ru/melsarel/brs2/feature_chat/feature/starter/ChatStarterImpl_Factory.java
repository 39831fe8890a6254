/*
 * Supplies ChatStarterImpl objects, which need no dependencies: create() hands out one shared
 * factory, and get() builds a new starter each time it is called.
 */
package ru.melsarel.brs2.feature_chat.feature.starter;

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
public final class ChatStarterImpl_Factory implements Factory<ChatStarterImpl> {
  @Override
  public ChatStarterImpl get() {
    return newInstance();
  }

  public static ChatStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatStarterImpl newInstance() {
    return new ChatStarterImpl();
  }

  // Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, and
  // does so exactly once.
  private static final class InstanceHolder {
    static final ChatStarterImpl_Factory INSTANCE = new ChatStarterImpl_Factory();
  }
}
