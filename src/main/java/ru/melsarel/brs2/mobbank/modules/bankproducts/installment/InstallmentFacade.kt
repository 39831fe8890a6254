/*
 * Starts the installment screens: add, detail, payment schedule, cancellation and partner list.
 * Each method asks the IntentStarter for an intent aimed at the target activity and puts the
 * identifiers in as extras. It then starts the intent with the caller's request code, so the
 * result comes back to the caller. Except for the partner list, each start passes the options
 * bundle through android7Options. The partner list is handed to
 * InstallmentPartnerListActivity.show, which receives the bundle unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment

import android.os.Build
import android.os.Bundle

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailView
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentScheduleActivity

import timber.log.Timber

object InstallmentFacade {

    fun addInstallment(
        intentStarter: IntentStarter,
        requestCode : Int,
        bundle: Bundle?,
        idBlank: String,
        transactionId: String
    ) {
        Timber.d("... addInstallment ${idBlank}/${transactionId}")

        val intent = intentStarter.createIntent(AddInstallmentActivity::class.java)
        // These literal keys must match the ones AddInstallmentActivity reads. The detail screen
        // spells its blank key "blankId", not "idBlank".
        intent.putExtra("idBlank", idBlank)
        intent.putExtra("transactionId", transactionId)

        // On API 23 and lower the caller's bundle is passed through as given. On API 24 or higher
        // null is passed instead.
        intentStarter.start(intent, requestCode, android7Options(bundle))
    }

    fun showDetail(
        intentStarter: IntentStarter,
        requestCode : Int,
        bundle: Bundle?,
        idBlank: String,
        installmentId: String,
        installmentTranId: String,
    ) {
        Timber.d("... showDetail $installmentTranId")
        val intent = intentStarter.createIntent(InstallmentDetailActivity::class.java)
        // The two installment identifiers use the constants defined on InstallmentDetailView, so
        // the keys stay in step with the view that reads them.
        intent.putExtra(InstallmentDetailView.KEY_INSTALLMENT_TRAN_ID, installmentTranId)
        intent.putExtra(InstallmentDetailView.KEY_INSTALLMENT_ID, installmentId)
        intent.putExtra("blankId", idBlank)

        intentStarter.start(intent, requestCode, android7Options(bundle))
    }

    fun showSchedule(
        intentStarter: IntentStarter,
        requestCode : Int,
        bundle: Bundle?,
        idBlank: String,
        transactionId: String
    ) {
        val intent = intentStarter.createIntent(InstallmentPaymentScheduleActivity::class.java)
        intent.putExtra(InstallmentPaymentScheduleActivity.KEY_ID_BLANK, idBlank)
        intent.putExtra(InstallmentPaymentScheduleActivity.KEY_TRAN_ID, transactionId)

        intentStarter.start(intent, requestCode, android7Options(bundle))
    }

    fun cancelInstallment(
        intentStarter: IntentStarter,
        requestCode: Int,
        bundle: Bundle?,
        installmentId: String
    ) {
        // Only the installment id is passed here; no blank or transaction id goes to the
        // cancellation screen.
        val intent = intentStarter.createIntent(InstallmentCancelActivity::class.java)
        intent.putExtra(InstallmentCancelActivity.KEY_INSTALLMENT_ID, installmentId)

        intentStarter.start(intent, requestCode, android7Options(bundle))
    }

    fun showInstallmentPartners(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?, groupTitle: String, groupId: String, idBlank: String) {
        // The argument order in Params is groupId, then groupTitle, which reverses the order of
        // this method's own parameters.
        InstallmentPartnerListActivity.show(
            intentStarter,
            requestCode,
            bundle,
            InstallmentPartnerListActivity.Params(groupId, groupTitle, idBlank)
        )
    }

    // Start options are dropped on API 24 and above
    private fun android7Options(bundle: Bundle?) = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) null else bundle

}
