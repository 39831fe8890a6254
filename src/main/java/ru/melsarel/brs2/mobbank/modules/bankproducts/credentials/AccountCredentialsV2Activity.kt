/*
 * Shows the details of a bank account as a list of rows with copy buttons, an optional QR image
 * and a share action, while a presenter drives what is shown. The caller passes the product and
 * the credentials in as intent extras through show, and the presenter reads them back through
 * getBankProductInfo and getAccountCredentials. The presenter is attached in onCreate, told of
 * resume, pause and destroy, and answers through showProgress, showError and showData. The data,
 * error and progress panels are switched through hideAll, so each of these three calls leaves just
 * one of them visible. The share menu item stays hidden until data is shown.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.credentials

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_account_credentials_v2.*
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentialsInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.model.QrCodeLoadResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.model.ViewData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

class AccountCredentialsV2Activity : BaseActivity(), CredentialsView {
    companion object {
        /**
         * credentialsInfo may be null; getAccountCredentials then returns null, and the presenter
         * has to handle that.
         */
        fun show(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, bankProductInfo: BankProductShortInfo, credentialsInfo: AccountCredentialsInfo?) {
            val intent = intentStarter.createIntent(AccountCredentialsV2Activity::class.java)
            intent.putExtra("productInfo", bankProductInfo)
            intent.putExtra("credentials", credentialsInfo)
            intentStarter.start(intent, requestCode, options)
        }
    }

    @Inject
    lateinit var presenter: CredentialsPresenter
    private val imageView: ImageView get() = findViewById(R.id.imageView)

    private var shareMenuItem: MenuItem? = null
    override fun isLoginRequired(): Boolean = true

    private val itemListHelper by lazy {
        ItemViewListHelper(layoutInflater, container, R.layout.item_view_with_optional_copy)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate; if bankUserComponent is null the presenter is
        // never set, and the check below closes the screen.
        bankUserComponent?.plusBankProductsActivityComponent()
                ?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_credentials_v2)

        if (!::presenter.isInitialized) {
            finish()
            return
        }

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Реквизиты счёта"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        hideAll()
        progressPanel.show()
        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        // Resuming the presenter is skipped while the base activity's hasResumeError or isExiting
        // flags are set.
        if (!hasResumeError && !isExiting) {
            presenter.onResume();
        }
    }

    override fun onPause() {
        super.onPause()
        // Needs the guard because onCreate may have called finish before injection set the
        // presenter.
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so whether the screen closes on back is left to the presenter.
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUp()
                true
            }
            else              -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_account_credentials_v2, menu)
        // Hidden at creation; showData and initShare make it visible once data exists.
        shareMenuItem = menu.findItem(R.id.action_share).apply {
            isVisible = false
        }
        return true
    }

    override fun getBankProductInfo(): BankProductShortInfo? {
        // The safe cast yields null both when the extra is missing and when it holds another
        // Parcelable type.
        return intent.getParcelableExtra<Parcelable>("productInfo") as? BankProductShortInfo
    }

    override fun getAccountCredentials(): AccountCredentialsInfo? {
        return intent.getParcelableExtra<Parcelable>("credentials") as? AccountCredentialsInfo
    }

    private fun hideAll() {
        dataPanel.gone()
        errorPanel.gone()
        progressPanel.gone()
    }

    override fun showError(errorData: ErrorData) {
        TransitionManager.beginDelayedTransition(root, Fade())

        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, errorData)
    }

    override fun showProgress() {
        // Runs the fade and panel switch only if progress is not already shown, so repeated calls
        // do not restart the transition.
        if (progressPanel.isNotVisible) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    override fun showData(viewData: ViewData) {
        // The same title serves as the share subject; the action bar keeps the fixed title set in
        // onCreate.
        val toolbarTitle = "Реквизиты счёта ${viewData.bankProductInfo.accountNumber}"

        shareMenuItem?.isVisible = true
        showText(viewData, toolbarTitle)
        showQrImage(viewData, toolbarTitle)
        initShare(viewData, toolbarTitle)

        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        dataPanel.show()
    }

    private fun showText(data: ViewData, toolbarTitle: String) {
        // Old rows are cleared so that a second showData does not append duplicates.
        container.removeAllViews()
        data.detailItems
                .map {
                    // Every item gets this tag, so every row ends up with a copy icon.
                    it.copy(tag = "copyValue")
                }
                .forEach {
                    addItemView(it)
                }
    }

    private fun addItemView(detailItem: DetailItem) {
        val view: View = itemListHelper.addView(detailItem).view
        val tag = detailItem.tag
        if (tag == "copyValue") {
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_content_copy_black_24dp)
            val imageView = view.findViewById<View>(R.id.actionImage) as ImageView
            imageView.setImageDrawable(drawable)
            imageView.show()

            val value: Any? = detailItem.value
            // A null value is copied as the literal text NULL instead of failing.
            val copyText: String = (value?.toString() ?: "NULL")
            // The copied text is fixed when the row is built, so it reflects the data from that
            // showData call.
            imageView.setOnClickListener {
                copyTextToClipboard(copyText)
                toast("Значение скопировано")
            }
        }
    }

    private fun copyTextToClipboard(copyText: String) {
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("Реквизиты счёта", copyText)
        clipboard?.setPrimaryClip(clip)
    }

    private fun showQrImage(data: ViewData, toolbarTitle: String) {
        val qrLoad = data.qrCodeLoadResult

        when (qrLoad) {
            is QrCodeLoadResult.Success -> {
                // Only a successful result is drawn; any other result hides the image view.
                picasso.load(qrLoad.file)
                        .into(imageView)
            }
            else                        -> {
                imageView.gone()
            }
        }
    }

    private fun initShare(data: ViewData, toolbarTitle: String) {
        val menuItem = shareMenuItem
        if (menuItem != null) {
            menuItem.isVisible = true
            // Each showData replaces the listener, so sharing always uses the latest data and
            // title.
            menuItem.setOnMenuItemClickListener {
                val intent = createShareDataIntent(data, toolbarTitle)
                startShareIntent(intent)
                true
            }
        }
    }

    private fun createShareDataIntent(data: ViewData, toolbarTitle: String): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        // A wildcard type is used because the intent can carry both text and the QR image stream.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, toolbarTitle)
        intent.putExtra(Intent.EXTRA_TEXT, createText(data))
        val result = data.qrCodeLoadResult
        if (result is QrCodeLoadResult.Success) {
            // The QR is attached through its share URI, and only when loading succeeded.
            intent.putExtra(Intent.EXTRA_STREAM, result.fileShareUri)
        }
        return intent
    }

    private fun createText(data: ViewData): String {
        val itemsCount = data.detailItems.size
        // Each item is its title and value on separate lines, with a blank line between items but
        // none after the last; for items A with 1 and B with 2 this gives "A\n1\n\nB\n2\n".
        return buildString {
            data.detailItems.forEachIndexed { index, detailItem ->
                append(detailItem.title)
                append("\n")
                append(detailItem.value)
                append("\n")
                if (index != itemsCount - 1) {
                    append("\n")
                }
            }
        }
    }

    private fun startShareIntent(intent: Intent) {
        // A chooser is always shown, so the user picks the target app each time.
        startActivity(Intent.createChooser(intent, "Отправить..."))
    }

    /**
     * Empty on purpose; this screen has no data entry view.
     */
    override fun showEnterDataView() {
        //нет ничего не надо
    }
}
