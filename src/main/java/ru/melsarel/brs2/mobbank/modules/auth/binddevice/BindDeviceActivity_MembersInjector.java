/*
 * Writes the given presenter directly into a BindDeviceActivity's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.auth.binddevice;

public final class BindDeviceActivity_MembersInjector {
  public static void injectPresenter(BindDeviceActivity instance, BindDevicePresenter presenter) {
	instance.presenter = presenter;
  }
}
