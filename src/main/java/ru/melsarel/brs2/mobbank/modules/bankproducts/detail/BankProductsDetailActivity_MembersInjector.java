/*
 * Offers two separate setters that write a presenter and a Gson instance into a
 * BankProductsDetailActivity. Each call is independent and overwrites its own field.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail;

import com.google.gson.Gson;

public final class BankProductsDetailActivity_MembersInjector {
    public static void injectPresenter(BankProductsDetailActivity instance,
            BankProductsDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGson(BankProductsDetailActivity instance, Gson gson) {
        instance.gson = gson;
    }
}
