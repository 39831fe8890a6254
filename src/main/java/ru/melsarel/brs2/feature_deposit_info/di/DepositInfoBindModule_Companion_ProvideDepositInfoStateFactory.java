/*
 * Dagger factory with no inputs that produces a MutableStateFlow<DepositInfoState> from
 * DepositInfoBindModule.Companion.provideDepositInfoState, rejecting a null result. Because it has
 * nothing to hold, one shared factory instance is reached through a nested holder class.
 */
package ru.melsarel.brs2.feature_deposit_info.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.melsarel.brs2.feature_deposit_info.model.state.DepositInfoState;

@ScopeMetadata("ru.melsarel.brs2.feature_deposit_info.di.DepositInfoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DepositInfoBindModule_Companion_ProvideDepositInfoStateFactory implements Factory<MutableStateFlow<DepositInfoState>> {
  @Override
  public MutableStateFlow<DepositInfoState> get() {
    // Delegates to the static method, so the factory adds no caching of its own.
    return provideDepositInfoState();
  }

  // Returns the same factory object on every call rather than allocating a new one.
  public static DepositInfoBindModule_Companion_ProvideDepositInfoStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableStateFlow<DepositInfoState> provideDepositInfoState() {
    // Throws NullPointerException if the module returns null. Whether each call yields a new flow
    // depends entirely on the module method.
    return Preconditions.checkNotNullFromProvides(DepositInfoBindModule.Companion.provideDepositInfoState());
  }

  // Holder idiom: INSTANCE is created on the first access to this class, and JVM class
  // initialization makes that creation happen exactly once even across threads.
  private static final class InstanceHolder {
    static final DepositInfoBindModule_Companion_ProvideDepositInfoStateFactory INSTANCE = new DepositInfoBindModule_Companion_ProvideDepositInfoStateFactory();
  }
}
