/*
 * Assembles the NFC component from one NfcDependencies object. The Builder requires that object,
 * and build() passes it to NfcComponentImpl. initialize() wires three small providers that read
 * PrefsManager, SessionManager and navigation from the dependencies when asked, then feeds them,
 * with a CardDetailsParser factory, into NfcReaderImpl_Factory. The result is wrapped in
 * DoubleCheck, so nfcReader() and inject(NfcReadActivity) both take their reader from one
 * memoizing provider. The activity therefore gets the same NfcReader object that nfcReader()
 * returns for this component.
 */
package ru.melsarel.brs2.core_nfc.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_nfc.NfcReaderImpl;
import ru.melsarel.brs2.core_nfc.NfcReaderImpl_Factory;
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies;
import ru.melsarel.brs2.core_nfc.ui.NfcReadActivity;
import ru.melsarel.brs2.core_nfc.ui.NfcReadActivity_MembersInjector;
import ru.melsarel.brs2.core_nfc.utils.CardDetailsParser_Factory;
import ru.melsarel.brs2.core_nfc_api.NfcReader;
import ru.melsarel.brs2.core_session_api.SessionManager;

@DaggerGenerated
public final class DaggerNfcComponent {
  private DaggerNfcComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NfcDependencies nfcDependencies;

    private Builder() {
    }

    public Builder nfcDependencies(NfcDependencies nfcDependencies) {
      // A null argument is rejected here, when it is set, instead of later inside a provider.
      this.nfcDependencies = Preconditions.checkNotNull(nfcDependencies);
      return this;
    }

    public NfcComponent build() {
      // Fails if nfcDependencies(...) was never called, so a component can't be built without its
      // only required input.
      Preconditions.checkBuilderRequirement(nfcDependencies, NfcDependencies.class);
      return new NfcComponentImpl(nfcDependencies);
    }
  }

  private static final class NfcComponentImpl extends NfcComponent {
    private final NfcComponentImpl nfcComponentImpl = this;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<NfcNavDependencies> navigationProvider;

    private Provider<NfcReaderImpl> nfcReaderImplProvider;

    private Provider<NfcReader> bindNfcReaderProvider;

    private NfcComponentImpl(NfcDependencies nfcDependencies) {

      initialize(nfcDependencies);
    }

    /**
     * The three dependency providers must exist before NfcReaderImpl_Factory.create captures them.
     * Only references are stored at this point: nfcDependencies is not called until some get()
     * runs.
     */
    private void initialize(final NfcDependencies nfcDependencies) {
      this.prefsManagerProvider = new PrefsManagerProvider(nfcDependencies);
      this.sessionManagerProvider = new SessionManagerProvider(nfcDependencies);
      this.navigationProvider = new NavigationProvider(nfcDependencies);
      this.nfcReaderImplProvider = NfcReaderImpl_Factory.create(CardDetailsParser_Factory.create(), prefsManagerProvider, sessionManagerProvider, navigationProvider);
      // DoubleCheck builds NfcReaderImpl on the first get() and returns that same object
      // afterwards. The raw cast lets the Provider<NfcReaderImpl> be stored as a
      // Provider<NfcReader>.
      this.bindNfcReaderProvider = DoubleCheck.provider((Provider) nfcReaderImplProvider);
    }

    @Override
    public void inject(NfcReadActivity activity) {
      injectNfcReadActivity(activity);
    }

    @Override
    public NfcReader nfcReader() {
      return bindNfcReaderProvider.get();
    }

    private NfcReadActivity injectNfcReadActivity(NfcReadActivity instance) {
      // Uses the same memoized provider as nfcReader(), so injecting several activities from one
      // component gives them all one reader.
      NfcReadActivity_MembersInjector.injectNfcReader(instance, bindNfcReaderProvider.get());
      return instance;
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final NfcDependencies nfcDependencies;

      PrefsManagerProvider(NfcDependencies nfcDependencies) {
        this.nfcDependencies = nfcDependencies;
      }

      @Override
      public PrefsManager get() {
        // Asks nfcDependencies on every get(). A null result raises NullPointerException through
        // checkNotNullFromComponent. Behind DoubleCheck this runs once per component.
        return Preconditions.checkNotNullFromComponent(nfcDependencies.prefsManager());
      }
    }

    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final NfcDependencies nfcDependencies;

      SessionManagerProvider(NfcDependencies nfcDependencies) {
        this.nfcDependencies = nfcDependencies;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(nfcDependencies.sessionManager());
      }
    }

    private static final class NavigationProvider implements Provider<NfcNavDependencies> {
      private final NfcDependencies nfcDependencies;

      NavigationProvider(NfcDependencies nfcDependencies) {
        this.nfcDependencies = nfcDependencies;
      }

      @Override
      public NfcNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(nfcDependencies.navigation());
      }
    }
  }
}
