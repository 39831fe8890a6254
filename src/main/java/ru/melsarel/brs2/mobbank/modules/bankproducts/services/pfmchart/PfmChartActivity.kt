/*
 * Shows a bank product's spending breakdown as a pager of monthly donut charts, with a legend
 * pager kept on the same page, and a drill-down view listing the transactions of one merchant
 * category. Data arrives from the presenter through showData and showDetails. prepareColors fills
 * the shared colors list before chart is replaced, so both pager adapters and the detail chart
 * read matching colors per chart index. currentItem and selectedMcc record which month and
 * category are open, and they survive reloads and back navigation. The presenter is created or
 * restored on the first onResume, after onCreate has checked the intent extras.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.Utils
import javax.inject.Inject
import kotlin.UninitializedPropertyAccessException
import kotlinx.android.synthetic.main.activity_pfm_chart.*
import org.jetbrains.anko.dip
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChartItem
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementItemView
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementListHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.utils.PfmColorsHelper
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Because the only parameter has a default, the activity can also be built with no arguments, and
 * login is then required.
 */
class PfmChartActivity constructor(
    private val loginRequired: Boolean = true
) : BaseActivity(), PfmChartView {
    /**
     * Index of the month page on screen; -1 means none yet, and showData then picks the last page.
     */
    var currentItem: Int = -1

    @Inject
    lateinit var presenter: PfmChartPresenter

    private lateinit var bankProductShortInfo: BankProductShortInfo

    /**
     * Holds one entry per item of every chart, tagged with its chart index and item index.
     * Adapters and showDetails filter it by chartIndex and rely on the entries being in the same
     * order as itemsSorted.
     */
    val colors = ArrayList<PfmColor>()

    private var chartAdapter: FragmentStatePagerAdapter? = null
    private var legendAdapter: FragmentStatePagerAdapter? = null

    private var isInitialized = false

    var chart: List<PfmChart> = listOf()
        private set

    private lateinit var permissions: ProductPermissions

    var selectedMcc: String? = null

    /**
     * Kept so that createOrRestorePresenter can use it later from onResume instead of onCreate.
     */
    private var savedInstanceState: Bundle? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two extras are read under the keys that start() writes. If either is missing, the
        // activity finishes cancelled before any layout is set.
        val fromIntentBpInfo = intent.getParcelableExtra<Parcelable>("bankProductInfo") as? BankProductShortInfo
        if (fromIntentBpInfo == null) {
            Timber.w("bankProductInfo is null, exit")
            exitCanceled()
            return
        }
        bankProductShortInfo = fromIntentBpInfo
        val fromIntentPermissions = intent.getParcelableExtra<Parcelable>("permissions")
            as? ProductPermissions
        if (fromIntentPermissions == null) {
            Timber.w("permissions is null, exit")
            exitCanceled()
            return
        }
        permissions = fromIntentPermissions
        setContentView(R.layout.activity_pfm_chart)
        setSupportActionBar(toolbar)
        supportActionBar?.title = bankProductShortInfo.productName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.savedInstanceState = savedInstanceState
        if (savedInstanceState != null) {
            // The saved page index is only a hint; showData clamps it when it falls outside the
            // loaded list.
            currentItem = savedInstanceState.getInt("currentItem", 0)
        }
    }

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onResume() {
        super.onResume()

        // Setup runs only once per instance, because isInitialized is set at the end of this
        // block; later resumes only call presenter.onResume.
        if (hasResumeError) return

        if (!isInitialized) {
            createOrRestorePresenter()
            presenter.onViewCreate(this, bankProductShortInfo)

            viewChartDetails.setNoDataText("\u041d\u0435\u0442 \u0438\u0441\u0442\u043e\u0440\u0438\u0438 \u0440\u0430\u0441\u0445\u043e\u0434\u043e\u0432 \u0437\u0430 \u0434\u0430\u043d\u043d\u044b\u0439 \u043c\u0435\u0441\u044f\u0446")
            val noDataTextView: TextView = findViewById(R.id.tvNoData)
            if (noDataTextView.typeface != null) {
                viewChartDetails.setNoDataTextTypeface(tvNoData.typeface)
            }
            viewChartDetails.setNoDataTextColor(Color.parseColor("#76000000"))
            viewChartDetails.setUsePercentValues(true)
            viewChartDetails.getDescription().setEnabled(false)
            viewChartDetails.getLegend().setEnabled(false)
            viewChartDetails.setRotationEnabled(false)
            viewChartDetails.setHighlightPerTapEnabled(false)
            viewChartDetails.setDrawHoleEnabled(true)
            viewChartDetails.setHoleRadius(65f)
            viewChartDetails.setHoleColor(ContextCompat.getColor(context(), R.color.pures))
            viewChartDetails.setDrawCenterText(true)
            viewChartDetails?.data = null
            viewChartDetails?.invalidate()
            viewPagerLegend.swipeEnabled = false

            chartAdapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // The color map keeps item order through LinkedHashMap; if an mcc code appeared
                // twice in one chart, toMap would keep only its last color.
                override fun getItem(position: Int) =
                    PfmChartFragment.newInstance(chart[position], colors.filter { it.chartIndex == position }.map { it.mccCode to (it.value).toInt() }.toMap(LinkedHashMap()))

                override fun getCount() = chart.size

                // Returning POSITION_NONE makes notifyDataSetChanged discard and rebuild every
                // page, so new data replaces old fragments.
                override fun getItemPosition(item: Any): Int {
                    // Для перезагрузки графиков
                    return POSITION_NONE
                }
            }
            viewPagerChart.adapter = chartAdapter

            legendAdapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return PfmChartLegendFragment.newInstance(
                        chart[position], colors.filter { it.chartIndex == position }.map { it.mccCode to (it.value).toInt() }.toMap(LinkedHashMap()),
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Legend rows carry their PfmChartItem in the view tag. Tapping
                                // one records the page and category before opening the category's
                                // statement.
                                val i = v.tag as PfmChartItem
                                currentItem = position
                                selectedMcc = i.mccCode
                                showMccStatement(i)
                            }
                        }
                    )
                }

                override fun getCount() = chart.size

                override fun getItemPosition(item: Any): Int {
                    // Для перезагрузки графиков
                    return POSITION_NONE
                }
            }
            viewPagerLegend.adapter = legendAdapter

            viewPagerChart.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    // Keeps the legend pager on the same page as the chart pager and shows the
                    // selected month in the subtitle.
                    currentItem = position
                    viewPagerLegend.setCurrentItem(currentItem, true)
                    val date = DateUtils.pfmDateFormat.parse(chart[currentItem].date)
                    supportActionBar?.subtitle = DateUtils.formatDateMonthAndYear(date)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            pageIndicator.setViewPager(viewPagerChart)

            isInitialized = true
        }

        presenter.onResume()
    }

    override fun exit(code: Int) {
        super.exit(code, null)
    }

    private fun reloadData() {
        // Keeps the user on the same month and drops the category selection, so the reload returns
        // to the overview.
        currentItem = viewPagerChart.currentItem
        selectedMcc = null
        presenter.loadData(true)
    }

    private fun createOrRestorePresenter() {
        if (savedInstanceState != null) {
            // A restored presenter is reused only if it has the right type; otherwise the DI
            // component injects a new one into the lateinit field.
            val restoredPresenter = PresenterManager.restorePresenter(savedInstanceState!!)

            if (restoredPresenter is PfmChartPresenter) {
                presenter = restoredPresenter

                return
            }
        }
        brsMobileApplication().bankUserComponent!!.plusBankProductsActivityComponent().inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        try {
            // presenter stays uninitialized when onCreate exited early or onResume never ran, so
            // the access is guarded.
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
            //Presenter was not initialized yet
        }

        outState.putInt("currentItem", currentItem)
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            //Presenter was not initialized yet
        }

        super.onPause()
    }

    override fun onDestroy() {
        try {
            // Passes true when the activity is destroyed but not finishing, for example on a
            // configuration change, so the presenter can tell it will be reattached.
            presenter.onViewDestroy(!isFinishing)
        } catch (e: UninitializedPropertyAccessException) {
            //Presenter was not initialized yet
        }

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // When the detail panel is open, back returns to the month overview and restores its title
        // and center text. Otherwise the activity finishes with the stored result code.
        if (detailsPanel.visibility == View.VISIBLE) {
            selectedMcc = null
            hideAll()
            show(dataPanel)
            supportActionBar?.title = bankProductShortInfo.productName
            viewChartDetails.centerText = formatChartText("\u0420\u0430\u0441\u0445\u043e\u0434\u044b", chart[currentItem].totalAmount, chart[currentItem].currency)
        } else {
            setResult(resultCode)
            supportFinishAfterTransition()
        }
    }

    fun hideAll() {
        gone(dataPanel)
        gone(detailsPanel)
        gone(errorPanel)
        gone(progressPanel)
    }

    override fun showProgress() {
        hideAll()
        show(progressPanel)
    }

    override fun showError(error: Throwable, retryable: Boolean) {
        hideAll()
        show(errorPanel)
        errorMessage.text = ErrorsHelper.buildErrorDescription(error, retryable)
    }

    /**
     * Stays RESULT_CANCELED until a screen started with request code 100 returns RESULT_OK, so the
     * caller learns whether anything changed here.
     */
    private var resultCode: Int = Activity.RESULT_CANCELED
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 is the one createStatementView uses for statement details and category
        // changes. On success, any open detail view is closed and the data is reloaded.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            this.resultCode = resultCode
            if (detailsPanel.visibility == View.VISIBLE)
                onBackPressed()
            reloadData()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showData(list: List<PfmChart>) {
        hideAll()
        show(dataPanel)

        if (supportFragmentManager.fragments != null && !supportFragmentManager.fragments.isEmpty())
            supportFragmentManager.fragments.clear()

        // Colors must be rebuilt before chart is replaced, because the adapters read both when
        // they recreate their pages.
        prepareColors(list)
        chart = list
        chartAdapter?.notifyDataSetChanged()
        legendAdapter?.notifyDataSetChanged()

        if (chart.isNotEmpty()) {
            gone(tvNoPFMHistory)
            // Example: with 3 months loaded and currentItem -1 or 5, the pagers open on index 2,
            // the latest entry.
            if (currentItem == -1 || currentItem >= chart.size)
                currentItem = chart.size - 1
            viewPagerChart.setCurrentItem(currentItem)
            viewPagerLegend.setCurrentItem(currentItem)
        } else {
            show(tvNoPFMHistory)
        }

        if (chart.size > 1)
            pageIndicator.visibility = View.VISIBLE
        else
            pageIndicator.visibility = View.GONE
    }

    override fun showDetails(list: List<BankProductTransactionItem>) {
        hideAll()
        show(detailsPanel)

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        // that[index] is assumed to line up with itemsSorted[index], which holds because
        // prepareColors adds entries in itemsSorted order for each chart.
        var that = this.colors.filter { it.chartIndex == currentItem }
        chart[currentItem].itemsSorted!!.forEachIndexed { index, i ->
            var currentColor: Int?
            if (i.mccCode == selectedMcc) {
                currentColor = that[index].value
                viewChartDetails.centerText = formatChartText("\u0420\u0430\u0441\u0445\u043e\u0434\u044b", i.amount, i.currency)
            } else
                currentColor = fadeColor(that[index].value)
            // Zero or tiny percentages are raised to FLOAT_EPSILON so every item keeps a slice,
            // and slice positions stay aligned with the color list.
            entries.add(PieEntry(if (i.percent!! > Utils.FLOAT_EPSILON) i.percent!! else Utils.FLOAT_EPSILON, i))
            colors.add(currentColor)
        }
        val dataSet = PieDataSet(entries, null)
        dataSet.colors = colors
        val data = PieData(dataSet)
        data.setValueTextColor(Color.TRANSPARENT)
        viewChartDetails.data = data
        viewChartDetails.invalidate()

        llStatementData.removeAllViews()
        val statementListHelper = presenter.getStatementListHelper(llStatementData)

        // Item views are built off the main thread; concatMap keeps their order, and they are
        // attached and load images on the main thread.
        Observable
            .range(0, list.size)
            .subscribeOn(Schedulers.computation())
            .concatMap { Observable.just(createStatementView(list, it, statementListHelper)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    llStatementData.addView(it.view)
                    it.loadImage()
                },
                { e ->
                    Timber.e(e,"PfmChartActivity/showDetails ${e.message}")
                }
            )
    }

    private fun createStatementView(list: List<BankProductTransactionItem>,
                                    i: Int,
                                    statementListHelper: StatementListHelper): StatementItemView {
        return statementListHelper.createStatementView(
            item = list[i],
            previousItem = if (i == 0) null else list[i - 1],
            onDetailClick = {
                val statementItem = (tag as BankProductTransactionItem)
                BankProductsFacade.showStatementDetails(this@PfmChartActivity, 100, null, bankProductShortInfo, permissions, statementItem)
            },
            onCaptionClick = {
                val statementItem = (tag as BankProductTransactionItem)
                BankProductsFacade.changeStatementCategory(this@PfmChartActivity, statementItem, 100)
            }
        )
    }

    private fun fadeColor(color: Int): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Keeps a quarter of the original alpha. Example: an opaque color with alpha 255 becomes
        // 255 / 100 * 25 = 63.75, truncated to 63.
        val alpha = (Color.alpha(color) / 100f * 25).toInt()

        return Color.argb(alpha, red, green, blue)
    }

    @SuppressLint("ResourceAsColor")
    private fun formatChartText(centerText: String, amount: Long?, currency: String?): CharSequence {
        // The text is the label, a newline, then the formatted amount. The spans below style the
        // label range [0, label length) apart from the amount range, which starts one character
        // later to skip the newline.
        val text = SpannableString("${centerText}\n${CurrencyAndNumbers.formatCurrencyAmountBold(amount, currency)}")
        if (tvAmountTitle.typeface != null) {
            text.setSpan(StyleSpan(tvAmountTitle.typeface!!.style), 0, centerText.length, 0)
        }
        text.setSpan(AbsoluteSizeSpan(dip(13)), 0, centerText.length, 0)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#89000000")), 0, centerText.length, 0)

        if (tvAmount.typeface != null) {
            // The amount's own style stops three characters before the end, and those last three
            // characters get the currency view's style instead.
            text.setSpan(StyleSpan(tvAmount.typeface!!.style), centerText.length + 1, text.length - 3, 0)
        }
        text.setSpan(AbsoluteSizeSpan(dip(17)), centerText.length + 1, text.length, 0)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#DE000000")), centerText.length + 1, text.length, 0)

        if (tvAmountCurrency.typeface != null) {
            text.setSpan(StyleSpan(tvAmountCurrency.typeface!!.style), text.length - 3, text.length, 0)
        }

        return text
    }

    @SuppressLint("SetTextI18n")
    fun showMccStatement(item: PfmChartItem) {
        hideAll()
        // showProgress hides every panel itself, so only the progress panel stays visible until
        // the presenter delivers details for this chart and mcc code.
        showProgress()
        supportActionBar?.title = item.mccName
        presenter.loadDetails(chart[currentItem], item.mccCode!!)
    }

    private fun prepareColors(chart: List<PfmChart>) {
        colors.clear()
        // First pass: an mcc code already colored in an earlier chart or item reuses the last
        // color found for it, so a category keeps its color across months. A new code takes the
        // palette color for its item index.
        chart.forEachIndexed { index, pfmChart ->
            pfmChart.itemsSorted?.forEachIndexed { index1, pfmChartItem ->
                val ch = colors.filter { it.mccCode == pfmChartItem.mccCode }
                var col: Int?
                if (ch.isEmpty()) {
                    col = PfmColorsHelper.getColor(index1)
                    // If that palette color is already taken, the first palette color unused by
                    // any entry is chosen. If all are used, it falls back to the first color that
                    // differs from the most recently added entry.
                    if (colors.firstOrNull { it.value == col } != null) {
                        col = PfmColorsHelper.getAllColors().firstOrNull { clr -> colors.firstOrNull { clr1 -> clr1.value == clr } == null } ?: PfmColorsHelper.getAllColors().first { it != colors.last().value }
                    }
                } else
                    col = ch.last().value
                colors.add(PfmColor(pfmChartItem.mccCode!!, col, index1, index))
            }
        }
        // Second pass, per chart: an entry whose color matches its previous or next neighbour is
        // recolored. The last entry is also compared with the first, since the donut wraps around.
        for (i in 0..chart.size) {
            val ch = colors.filter { it.chartIndex == i }
            ch.forEachIndexed { index, pfmColor ->
                if ((index > 0 && ch[index -1].value == pfmColor.value)
                    || (index < ch.size - 1 &&  ch[index +1].value == pfmColor.value)
                    || (index == ch.size - 1 && ch[0].value == pfmColor.value)) {
                    // The search starts at the palette color for the entry's position and steps
                    // forward until it finds one different from the entry's current color.
                    // PfmColor.value is changed in place, so later comparisons in this chart see
                    // the new color.
                    var i1 = 0
                    var col = PfmColorsHelper.getColor(index)
                    while (col == pfmColor.value) {
                        i1++
                        col = PfmColorsHelper.getColor(index + i1)
                    }
                    pfmColor.value = col
                }
            }
        }
    }

    companion object {
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, bankProductShortInfo: BankProductShortInfo,
                  productPermissions: ProductPermissions) {
            // These extra keys must match the ones onCreate reads, or the activity finishes right
            // away as cancelled.
            val intent = intentStarter.createIntent(PfmChartActivity::class.java)
            intent.putExtra("bankProductInfo", bankProductShortInfo)
            intent.putExtra("permissions", productPermissions)
            intentStarter.start(intent, requestCode, options)
        }
    }
}
