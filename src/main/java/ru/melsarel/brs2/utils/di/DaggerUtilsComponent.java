/*
 * Builds a UtilsComponent. The Builder must receive a non-null UtilsDependencies before build is
 * called. The resulting component answers fileHelp by creating a new FileHelp around the
 * dependencies' temp data directory on every call.
 */
package ru.melsarel.brs2.utils.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.melsarel.brs2.utils.help_function.FileHelp;

@DaggerGenerated
public final class DaggerUtilsComponent {
  private DaggerUtilsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UtilsDependencies utilsDependencies;

    private Builder() {
    }

    public Builder utilsDependencies(UtilsDependencies utilsDependencies) {
      // Rejects null at once with a NullPointerException instead of waiting for build.
      this.utilsDependencies = Preconditions.checkNotNull(utilsDependencies);
      return this;
    }

    @Deprecated
    public Builder utilsModule(UtilsModule utilsModule) {
      Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public UtilsComponent build() {
      // Throws IllegalStateException if utilsDependencies was never set.
      Preconditions.checkBuilderRequirement(utilsDependencies, UtilsDependencies.class);
      return new UtilsComponentImpl(utilsDependencies);
    }
  }

  private static final class UtilsComponentImpl extends UtilsComponent {
    private final UtilsComponentImpl utilsComponentImpl = this;

    private final UtilsDependencies utilsDependencies;

    private UtilsComponentImpl(UtilsDependencies utilsDependenciesParam) {
      this.utilsDependencies = utilsDependenciesParam;
    }

    @Override
    public FileHelp fileHelp() {
      // A null from tempDataDir throws NullPointerException here instead of reaching FileHelp;
      // nothing is cached, so each call builds a fresh FileHelp.
      return new FileHelp(Preconditions.checkNotNullFromComponent(utilsDependencies.tempDataDir()));
    }
  }
}
