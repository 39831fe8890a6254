/*
 * Supplies WebViewStarterImpl objects, which take no constructor arguments, through one shared
 * factory.
 */
package ru.melsarel.brs2.feature_web_view.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewStarterImpl_Factory implements Factory<WebViewStarterImpl> {
  @Override
  public WebViewStarterImpl get() {
    return newInstance();
  }

  public static WebViewStarterImpl_Factory create() {
    // The holder class delays creating the single factory until first use; get still returns a new
    // starter on each call.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewStarterImpl newInstance() {
    return new WebViewStarterImpl();
  }

  private static final class InstanceHolder {
    static final WebViewStarterImpl_Factory INSTANCE = new WebViewStarterImpl_Factory();
  }
}
