/*
 * Shows a card-offer blank that has already been approved and passed in the intent. It lists the
 * blank's limits and rates and lets the user reject it after confirming, accept it, or open the
 * bank office in Google Maps. The view model factory is injected from a subcomponent built for
 * this blank, so injection must finish before the view model is requested. If the blank or user
 * component is missing, the screen closes as cancelled. The three click handlers share
 * lastClickMoment, so a click on any one of them blocks all three for 300 ms.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.functions.urlEncode
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.FormatCurrencyParams
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.CardOnlineApprovedBlankBinding
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.CardOnlineFacade
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel.ShowApprovedBlankViewModel
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel.ShowApprovedBlankViewModelFactory

/**
 * Android creates activities through the no-argument constructor, so loginRequired keeps its
 * default of true in that case.
 */
class CardOnlineShowApprovedBlankActivity(private var loginRequired: Boolean = true) : BaseActivity() {
    private lateinit var _binding: CardOnlineApprovedBlankBinding
    private lateinit var _viewModel: ShowApprovedBlankViewModel

    @Inject
    lateinit var factory: ShowApprovedBlankViewModelFactory
    private val logger = Logger(LoggerFactory.offersLogger().minLogLevel, "BLANK_UI")

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or one of another type both give null; the screen then logs, cancels and
        // returns before any injection.
        val blank = intent.getParcelableExtra<Parcelable>(EXTRA_DATA) as? CardOfferOnlineBlank
            ?: run {
                logger.w("blank is null, exit")
                exitCanceled()
                return
            }

        // Returning here matters because everything below uses the lateinit factory, which only
        // the injection sets.
        val userComponent = getBankUserComponent() ?: run {
            exitCanceled()
            return
        }
        // The subcomponent is created with this particular blank and then injects the factory.
        userComponent.getCardOnlineRequestComponent().showApprovedComponentFactory.create(blank).inject(this)

        _viewModel = ViewModelProvider(this, factory).get(ShowApprovedBlankViewModel::class.java)
        // The layout receives the view model, the lifecycle owner and this activity as binding
        // variables.
        _binding = CardOnlineApprovedBlankBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CardOnlineShowApprovedBlankActivity
            viewModel = _viewModel
            activity = this@CardOnlineShowApprovedBlankActivity
        }
        setContentView(_binding.root)
        setSupportActionBar(_binding.toolbarFrame.toolbar)
        supportActionBar?.title = "Заявка на карту"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_keyboard_backspace_white_24dp)

        showApprovedBlankInfo(blank)
    }

    /**
     * Back and toolbar Up both leave through exitCanceled, so neither path reports success.
     */
    override fun onBackPressed() {
        exitCanceled()
    }

    override fun onSupportNavigateUp(): Boolean {
        exitCanceled()
        return true
    }


    private fun showApprovedBlankInfo(blank: CardOfferOnlineBlank) {
        val helper = ItemViewListHelper(layoutInflater, _binding.detailContainer, R.layout.view_detail_item_simple)
        // The container is cleared first, so a repeated call replaces the rows instead of adding
        // duplicates.
        _binding.detailContainer.removeAllViews()
        val descriptionList = buildApprovedBlankDescription(blank)
        descriptionList.forEach {
            helper.addView(it)
        }
    }

    /**
     * Only non-null fields produce rows, in a fixed order, so a blank with every field null gives
     * an empty list. Amounts are formatted as roubles only, and each rate gets a percent sign
     * appended; for example, a purchaseRate of 19.9 becomes "19.9 %". The grace period is passed
     * through unchanged.
     */
    private fun buildApprovedBlankDescription(blank: CardOfferOnlineBlank): List<DetailItem> {
        val amountFormatParams = FormatCurrencyParams.PLAIN.copy(concreteFormatter = CurrencyAndNumbers.roublesOnlyFormat)
        val format: (Long) -> CharSequence = {
            CurrencyAndNumbers.formatCurrency(it, "RUR", amountFormatParams)
        }
        return mutableListOf<DetailItem>().apply {
            blank.creditLimit?.let { add("Кредитный лимит", format(it)) }
            blank.maxProductLimit?.let { add("Максимальный лимит", format(it)) }
            blank.purchaseRate?.let { add("Процентная ставка (покупки)", "$it %") }
            blank.cashRate?.let { add("Процентная ставка (наличные)", "$it %") }
            blank.gracePeriod?.let { add("Льготный период кредитования", it) }
        }
    }

    fun onRejected() {
        // ignore repeated clicks within 300 ms
        val clickTime = now()
        // Example: clicks at times 1000 and 1200 differ by 200, so the second is ignored; a click
        // at 1300 differs by 300 and is accepted.
        if (clickTime - lastClickMoment >= 300) {
            lastClickMoment = clickTime
            // Requires the view model's blankData to hold a value, otherwise the !! throws.
            val blank = _viewModel.blankData.value!!
            MaterialDialog(this).apply {
                message(R.string.confirm_card_request_canceling)
                // Only the Yes button starts the rejection; No does nothing further.
                positiveButton(R.string.yes) {
                    rejectBlank(blank)
                }
                negativeButton(R.string.no)
            }.show()
        }
    }

    /**
     * Starts the reject flow with request code -1 and a scene transition, then finishes this
     * screen 300 ms later.
     */
    internal fun rejectBlank(blank: CardOfferOnlineBlank) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        CardOnlineFacade.rejectBlank(this, -1, options.toBundle(), blank)
        post(300) { finish() }
    }

    /**
     * Same debounce as onRejected, but accepting starts the signing flow right away with no
     * confirmation dialog.
     */
    fun onAccepted() {
        val clickTime = now()
        if (clickTime - lastClickMoment >= 300) {
            lastClickMoment = clickTime
            val blank = _viewModel.blankData.value!!
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
            CardOnlineFacade.signBlank(this, -1, options.toBundle(), blank)
            post(300) { finish() }
        }
    }

    fun showOnMap() {
        val clickTime = now()
        if (clickTime - lastClickMoment >= 300) {
            lastClickMoment = clickTime
            // The click time is already recorded, so a missing office still blocks the other
            // handlers for 300 ms.
            val officeData = _viewModel.blankData.value!!.office
            if (officeData == null) {
                toast("Ошибка: нет данных об отделении банка")
                return
            }
            // Example: latitude 55.75, longitude 37.61 and a name give
            // "geo:0,0?z=16&q=55.75,37.61(name)". Here z=16 sets the zoom, and the URL-encoded
            // name becomes the pin label.
            val uri =
                Uri.parse("geo:0,0?z=16&q=${officeData.latitude},${officeData.longitude}(${officeData.name.urlEncode()})")
            val mapIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Setting the package limits the intent to Google Maps. If Maps is not installed,
                // resolveActivity returns null and a toast is shown instead.
                `package` = "com.google.android.apps.maps"
            }
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent)
            } else {
                toast("Отсутствует приложение Google Map")
            }
        }
    }

    companion object {
        /**
         * The blank is stored under this key by start and read back under the same key in
         * onCreate.
         */
        private const val EXTRA_DATA = "aData"

        /**
         * Builds the intent through the IntentStarter and puts the blank under EXTRA_DATA, which
         * onCreate needs or it cancels.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, blank: CardOfferOnlineBlank) {
            val intent = intentStarter.createIntent(CardOnlineShowApprovedBlankActivity::class.java)
            intent.putExtra(EXTRA_DATA, blank)
            intentStarter.start(intent)
        }
    }
}
