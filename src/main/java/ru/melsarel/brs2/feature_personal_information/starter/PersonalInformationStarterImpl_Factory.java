/*
 * Supplies PersonalInformationStarterImpl objects that need no dependencies; get() and newInstance
 * both call the no-argument constructor, so each call yields a new starter.
 */
package ru.melsarel.brs2.feature_personal_information.starter;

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
public final class PersonalInformationStarterImpl_Factory implements Factory<PersonalInformationStarterImpl> {
  @Override
  public PersonalInformationStarterImpl get() {
    return newInstance();
  }

  public static PersonalInformationStarterImpl_Factory create() {
    // The factory holds no state, so create() hands back one shared instance, built only when
    // InstanceHolder is first initialized by the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static PersonalInformationStarterImpl newInstance() {
    return new PersonalInformationStarterImpl();
  }

  private static final class InstanceHolder {
    static final PersonalInformationStarterImpl_Factory INSTANCE = new PersonalInformationStarterImpl_Factory();
  }
}
