/*
 * Creates error view helpers from a Context for Dagger. create stores the context provider. Each
 * get asks that provider for a Context and passes it to newInstance, which builds a new
 * ErrorViewHelper every time.
 */
package ru.melsarel.brs2.mobbank.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorViewHelper_Factory implements Factory<ErrorViewHelper> {
  private final Provider<Context> contextProvider;

  public ErrorViewHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorViewHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorViewHelper_Factory create(Provider<Context> contextProvider) {
    return new ErrorViewHelper_Factory(contextProvider);
  }

  public static ErrorViewHelper newInstance(Context context) {
    return new ErrorViewHelper(context);
  }
}
