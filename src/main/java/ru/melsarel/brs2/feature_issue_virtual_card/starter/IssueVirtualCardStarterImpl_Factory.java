/*
 * Factory for IssueVirtualCardStarterImpl, which takes no dependencies. create() returns one
 * shared factory kept in a holder class, while get() and newInstance() build a new starter on
 * every call.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueVirtualCardStarterImpl_Factory implements Factory<IssueVirtualCardStarterImpl> {
  @Override
  public IssueVirtualCardStarterImpl get() {
    return newInstance();
  }

  public static IssueVirtualCardStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IssueVirtualCardStarterImpl newInstance() {
    return new IssueVirtualCardStarterImpl();
  }

  /**
   * The holder defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final IssueVirtualCardStarterImpl_Factory INSTANCE = new IssueVirtualCardStarterImpl_Factory();
  }
}
