/*
 * Writes a CreditPaymentSchedulePresenter into a CreditPaymentScheduleActivity's presenter field,
 * with no null check.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui;

public final class CreditPaymentScheduleActivity_MembersInjector {
    public static void injectPresenter(CreditPaymentScheduleActivity instance,
            CreditPaymentSchedulePresenter presenter) {
        instance.presenter = presenter;
    }
}
