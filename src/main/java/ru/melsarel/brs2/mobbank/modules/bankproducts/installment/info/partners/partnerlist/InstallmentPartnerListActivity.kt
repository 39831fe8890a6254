/*
 * Shows the installment partners of one group as a staggered grid of cards and opens a partner's
 * detail screen when a card is tapped. onCreate reads Params from the "params" intent extra and
 * exits if it is absent. The first onResume posts a task that injects the presenter and calls
 * onViewCreate, then onResume. The presenter then reads getGroupId and answers through showData or
 * showEmptyMessage. Each lifecycle and navigation override tolerates the presenter not yet being
 * injected.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.appbar.MaterialToolbar
import com.squareup.picasso.Picasso

import kotlinx.android.parcel.Parcelize

import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailActivity

import timber.log.Timber

class InstallmentPartnerListActivity(private val isLoginRequired: Boolean = true) : BaseActivity(), InstallmentPartnerListView {

    /**
     * Set on the first onResume so that injection and onViewCreate run only once for each activity
     * instance.
     */
    private var isInitialized: Boolean = false

    private lateinit var params: Params

    /**
     * Assigned by the injection posted from onResume. Until then, any access throws
     * UninitializedPropertyAccessException, which the overrides below catch.
     */
    lateinit var presenter: InstallmentPartnerListPresenter

    override fun isLoginRequired(): Boolean = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_recyclerview)
        (intent.getParcelableExtra<Parcelable>("params") as? Params)?.also { params = it } ?: also {
            Timber.e("... params is null, exit")
            exit()
            return
        }
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = params.title

        val preferredItemWidthPx = dip(150)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The column count is the screen width in pixels divided by 150dp in pixels. For example,
        // 1080 px at density 3 gives 1080 / 450 = 2 columns after integer division.
        val columns = displayMetrics.widthPixels / preferredItemWidthPx

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError) return
        if (!isInitialized) {
            isInitialized = true
            // Injection runs later on the handler rather than inline. Inside the task the order is
            // fixed: inject, then onViewCreate, then onResume.
            handler.post {
                brsApplication.installmentComponent.inject(this)
                presenter.onViewCreate(this)
                presenter.onResume()
            }
        } else presenter.onResume()
    }

    override fun onPause() {
        // If the activity pauses before the posted injection has run, the presenter is unset and
        // the exception is ignored.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onUp() {
        try {
            // Without a presenter, Up simply closes the screen.
            presenter.onUp()
        } catch (e: UninitializedPropertyAccessException) {
            exit()
        }
    }

    override fun onBack() {
        try {
            presenter.onBack()
        } catch (e: UninitializedPropertyAccessException) {
            exit()
        }
    }

    override fun onBackPressed() {
        // Routes the system back button through onBack so that the presenter decides, or the
        // screen exits if there is no presenter.
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Supplies the presenter with the group id taken from the intent params set in onCreate.
     */
    override fun getGroupId(): String = params.groupId

    @SuppressLint("SetTextI18n")
    override fun showData(data: List<InstallmentPartner>) {
        // Each call builds a new adapter that replaces any previous one.
        findViewById<RecyclerView>(R.id.recyclerView).adapter =
            Adapter(data, this, picasso, appProperties, ::onPartnerSelected)
    }

    class Adapter(private val items: List<InstallmentPartner>, context: Context, private val picasso: Picasso,
                  private val appProperties: AppProperties, val onClick: (InstallmentPartner) -> Unit) : RecyclerView.Adapter<Adapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(parent.context.layoutInflater.inflate(R.layout.item_installment_partner_list, parent, false))
        }

        override fun getItemCount(): Int = items.size

        val handler = Handler()

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val partner = items[position]
            holder.root.onClick {
                // The click callback fires 150 ms after the tap rather than immediately.
                handler.postDelayed({ onClick(partner) }, 150)
            }
            holder.title.text = partner.name
            // More than one amount condition means a range, so the text reads "from N" and uses
            // different plural forms.
            val isPeriodRangeExist = partner.amountConditions.let { it.size > 1 }

            // Uses the shortest period among the conditions, or installmentPeriod if there are
            // none. For example, periods [12, 6] give 6, shown as "От 6 …".
            val term =
                (partner.amountConditions.sortedBy { it.period }.firstOrNull()?.period
                        ?: partner.installmentPeriod)
            val months = if (isPeriodRangeExist)
                StringUtils.getTextPlurals(term, "месяца", "месяцев", "месяцев")
            else
                StringUtils.getTextPlurals(term, "месяц", "месяца", "месяцев")

            val termString = if (isPeriodRangeExist) "От $term $months" else "$term $months"
            // The amount comes from the condition with the shortest period. With no conditions it
            // is null and the amount field is hidden.
            partner.amountConditions.sortedBy { it.period }.firstOrNull()?.amount.also {
                if (it == null) holder.amountValue.gone()
                else {
                    // Integer division by 100, so 150050 becomes 1500.
                    val amount = it / 100
                    val roubles = "от $amount ${StringUtils.getTextPlurals(amount, "рубля", "рублей", "рублей")}"

                    holder.amountValue.text = roubles
                    holder.amountValue.show()
                }
            }
            holder.detail.text = termString

            // The logo URL is built from the server base URL, the partner's logo value and the
            // "flat-full" variant.
            val image = buildIconUrl(appProperties.SERVER_BASE_URL, partner.logo, "flat-full")
            try {
                // Shows a placeholder while loading and on failure. An exception thrown while
                // starting the load is logged, not rethrown.
                picasso
                    .load(image)
                    .resize(600, 160)
                    .placeholder(R.drawable.ic_no_image)
                    .error(R.drawable.ic_no_image)
                    .into(holder.image)
            } catch (e: Exception) {
                val msg = "${partner.name} ${partner.logo}"
                Timber.e(e, "Ошибка загрузки лого партёра: $msg")
            }
        }

        @SuppressLint("InflateParams")
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The views are looked up once for each holder and reused on every rebind.
             */
            val root = itemView.find<ViewGroup>(R.id.root)
            val image = itemView.find<ImageView>(R.id.image)
            val title = itemView.find<TextView>(R.id.title)
            val detail = itemView.find<TextView>(R.id.detail)
            private val detailCaption = itemView.find<TextView>(R.id.detailCaption)
            val amountValue = itemView.find<TextView>(R.id.amountValue)
            private val cardView = itemView.find<CardView>(R.id.cardView)
            private val contentHolder = itemView.find<View>(R.id.contentHolder)
        }
    }

    /**
     * Parcelled into the intent under "params". idBlank is only forwarded to the detail screen.
     */
    @Parcelize
    data class Params(
        val groupId: String,
        val title: String,
        val idBlank: String
    ) : Parcelable

    private fun onPartnerSelected(partner: InstallmentPartner) {
        // Scene-transition options for the detail activity launch.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        val p = InstallmentPartnerDetailActivity.Params(partner, params.idBlank)
        // A request code of -1 is passed.
        InstallmentPartnerDetailActivity.show(this, -1, options, p)
    }

    override fun showEmptyMessage() {
        // Only shows the message and never hides it.
        findViewById<TextView>(R.id.emptyMessage).show()
    }

    companion object {

        /**
         * Starts this activity through the IntentStarter with params under the same "params" key
         * that onCreate reads.
         */
        fun show(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?, params: Params) {
            val intent = intentStarter.createIntent(InstallmentPartnerListActivity::class.java)
            intent.putExtra("params", params)
            intentStarter.start(intent, requestCode, bundle)
        }
    }
}
