/*
 * Keeps the current install state in a mutable subject that starts from an empty state, and
 * exposes it typed as a StateSubject so observers can follow updates without holding the mutable
 * type.
 */
package ru.rustore.sdk.appupdate;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.appupdate.model.InstallState;
import ru.rustore.sdk.reactive.subject.MutableStateSubject;
import ru.rustore.sdk.reactive.subject.StateSubject;
import ru.rustore.sdk.reactive.subject.SubjectExtensionsKt;

public final class InstallStateHolder {

    @NotNull
    public final MutableStateSubject<InstallState> installState = new MutableStateSubject<>(InstallState.Companion.empty$sdk_public_appupdate_release());

    @NotNull
    public final StateSubject<InstallState> installStateFlow = SubjectExtensionsKt.asStateSubject(installState);
}
