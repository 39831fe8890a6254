/*
 * Supplies ServerErrorProcessor objects, which need no dependencies, so get() and newInstance()
 * both just call the no-argument constructor.
 */
package ru.melsarel.brs2.commons.modules.auth.domain;

import dagger.internal.Factory;

public final class ServerErrorProcessor_Factory implements Factory<ServerErrorProcessor> {
  @Override
  public ServerErrorProcessor get() {
    return newInstance();
  }

  public static ServerErrorProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerErrorProcessor newInstance() {
    return new ServerErrorProcessor();
  }

  /**
   * The nested holder defers creating the one shared factory until create() first touches it,
   * relying on JVM class initialization to run that setup once.
   */
  private static final class InstanceHolder {
    private static final ServerErrorProcessor_Factory INSTANCE = new ServerErrorProcessor_Factory();
  }
}
