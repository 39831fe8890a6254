/*
 * Shows the installment screen for the blank id passed in the "blankId" extra. If the extra is
 * missing or empty the activity finishes at once; otherwise it attaches the pager and fades the
 * progress panel out in favour of it. Through InstallmentFragmentHostActivity it gives its
 * fragment the blank id, image loader, properties, error flag, exit path and the installment
 * component. On destroy it releases that component from the application.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_installment.*
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentComponent
import rx.Subscription
import timber.log.Timber

/**
 * Экран "рассрочка"
 *
 * При запуске передавать параметр "blankId"
 */
class InstallmentActivity(private val isLoginRequired: Boolean = true) : BaseActivity(),
    InstallmentFragmentHostActivity {

    private var partnersSubscription: Subscription? = null

    override fun isLoginRequired() = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installment)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.title = "Рассрочка"

        // An empty or missing id finishes the activity before any pager is built, so the
        // operations fragment is never created without a blank id.
        if(getIdBlank().isNullOrEmpty()) {
            Timber.e("idBlank is null, exit")
            finish()
            return
        }

        showDataPanel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        partnersSubscription?.unsubscribe()
        // Drops the installment component held by the application, the same object
        // installmentComponent() hands to fragments, so it must not be used after this point.
        brsApplication.clearInstallmentComponent()
        super.onDestroy()
    }

    /**
     * Включен ли статус ошибки на экране
     */
    override fun hasResumeError(): Boolean {
        return hasResumeError
    }

    override fun getIdBlank(): String? {
        return intent.getStringExtra("blankId")
    }

    override fun picasso(): Picasso = picasso

    override fun appProperties(): AppProperties = appProperties

    override fun exit() {
        // Leaves the screen through the base exit with RESULT_CANCELED and no extra data.
        super.exit(Activity.RESULT_CANCELED, null)
    }

    override fun installmentComponent() = brsApplication.installmentComponent

    private fun showDataPanel() {
        viewPager.adapter = TabsAdapter(supportFragmentManager)
        // The tab strip stays hidden because the adapter offers a single page.
        tabs.gone()

        // Must be called before the visibility changes below, so that hiding the progress panel
        // and showing the pager run as one fade.
        TransitionManager.beginDelayedTransition(root, Fade())
        progressPanel.gone()
        viewPager.show()
    }

}
