/*
 * Shows a card's individual terms on a screen that requires login. onCreate reads the card from
 * the "cardDataInfoJson" intent extra and exits with RESULT_CANCELED if no card results. onResume
 * then builds the interest-rate rows once, guarded by isInitialized, and adds them to the content
 * container through ItemViewListHelper.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

import timber.log.Timber

class CardInfoDataActivity : BaseActivity() {
    override fun isLoginRequired(): Boolean = true

    private var cardData: Card? = null
    /**
     * Set after the first fill, so later onResume calls keep the rows already shown.
     */
    private var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detailed_item_activity)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            title = "Индивидуальные условия"
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_left)
        }
        // A missing extra gives null, and Gson returns null for null input, so both cases reach
        // the null check below.
        val cardJson = intent.getStringExtra("cardDataInfoJson");
        try {
            cardData = Gson().fromJson(cardJson, Card::class.java)
        } catch (ex: Exception) {
            // Parse errors are only logged; cardData stays null.
            Timber.e(ex, "Ошибка при получении банк. продукта")
        }
        if (cardData == null) {
            exit(Activity.RESULT_CANCELED)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips all work when the base activity has set hasResumeError.
        if (hasResumeError) {
            return
        }
        // The progress panel is hidden even when cardData is null and no rows are built.
        findViewById<RelativeLayout>(R.id.progressPanel).gone()

        cardData?.let {
            if (!isInitialized) {

                val list = mutableListOf<DetailItem>()

                val inflater = layoutInflater
                val container = findViewById<LinearLayout>(R.id.contentContainer)

                val itemViewListHelper = ItemViewListHelper(inflater, container, R.layout.item_view_big_light)

                // The rows depend on the purchase rate. With purchase 19.9 and cash 29.9, two
                // labelled rows are added. With cash null, a single general row "19.9 %" is added.
                // With purchase null, nothing is added, even if a cash rate exists.
                if (it.getPosPercentRate() != null) {
                    if (it.getCashPercentRate() != null)
                    {
                        list.add("Текущая процентная ставка (покупки)", "${it.getPosPercentRate()} %")
                        list.add("Текущая процентная ставка (наличные)", "${it.getCashPercentRate()} %")
                    }
                    else{
                        list.add("Текущая процентная ставка", "${it.getPosPercentRate()} %")
                    }
                }

                //Очистить прошлый список
                findViewById<LinearLayout>(R.id.contentContainer).removeAllViews()
                //Заполнить список детальных кнопок
                for (r in list) {
                    // Each row is inflated from item_view_big_light into the container that was
                    // just cleared.
                    itemViewListHelper.addView(r.title, r.value)
                }
                isInitialized = true
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Exits on the toolbar back arrow; the item is still passed on to the base handler
            // afterwards.
            exit()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
