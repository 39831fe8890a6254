/*
 * Sets an AccountCredentialsV2Activity's presenter field to the passed CredentialsPresenter, with
 * no null check.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.credentials;

public final class AccountCredentialsV2Activity_MembersInjector {
    public static void injectPresenter(AccountCredentialsV2Activity instance,
            CredentialsPresenter presenter) {
        instance.presenter = presenter;
    }
}
