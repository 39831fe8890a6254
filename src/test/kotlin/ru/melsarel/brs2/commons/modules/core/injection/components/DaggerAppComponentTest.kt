/*
 * Builds the Dagger app graph by hand and checks that a BankSearchActivity injected through its
 * nested components ends up with a presenter. The application object is created directly, so it
 * needs a base context before the graph is built.
 */
package ru.melsarel.brs2.commons.modules.core.injection.components

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchActivity

/** The older app graph: a signed-in user's screen gets its presenter from a new child component. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DaggerAppComponentTest {

    @Test
    fun theBankSearchScreenGetsItsPresenter() {
        val app = BrsMobileApp()
        // A BrsMobileApp made with its constructor has no base context. The protected
        // attachBaseContext is reached by reflection so the app wraps the test application context
        // before it is handed to AppModule.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, ApplicationProvider.getApplicationContext<Application>())
        val activity = BankSearchActivity()
        // The chain runs app component, then the bank-user subcomponent with its DAO module, then
        // the transfer subcomponent. Only that last component's inject fills the activity.
        DaggerAppComponent.builder().appModule(AppModule(app)).build().plusBankUserComponent(BankProductsDaoModule())
            .plusFreeReqTransferComponent().inject(activity)
        // A non-null presenter means every binding along the chain could be supplied.
        assertNotNull(activity.presenter)
    }
}
