/*
 * Supplies IconDataToDbConverter objects, which take no constructor arguments, so create() hands
 * out one shared factory while every get() still builds a new converter through newInstance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters;

import dagger.internal.Factory;

public final class IconDataToDbConverter_Factory implements Factory<IconDataToDbConverter> {
  @Override
  public IconDataToDbConverter get() {
    return newInstance();
  }

  public static IconDataToDbConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconDataToDbConverter newInstance() {
    return new IconDataToDbConverter();
  }

  /**
   * Lazily holds the single factory, which is created the first time create() is used.
   */
  private static final class InstanceHolder {
    private static final IconDataToDbConverter_Factory INSTANCE = new IconDataToDbConverter_Factory();
  }
}
