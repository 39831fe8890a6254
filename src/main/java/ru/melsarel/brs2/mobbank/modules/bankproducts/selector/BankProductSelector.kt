/*
 * Shows a customer's bank products as a swipeable ViewPager slider next to a text panel with the
 * product's name, number, remains and card type, and publishes each newly selected product through
 * an Rx subject. setBankProducts drops hidden products and shows a message if none are left.
 * Otherwise it builds or reuses the ViewPager, installs a fresh adapter and selects a product.
 * Later swipes go through pageChangedListener, which updates the text panel and notifies
 * subscribers. A page transformer slides each page's bankProductPanel sideways as pages scroll,
 * and updateBankProducts refreshes data in place without rebuilding pages.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.selector

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson

import kotlin.math.max
import kotlin.math.roundToInt

import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.commons.modules.core.utils.fadeOut
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.BankproductSelectorV2Binding
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductRemainsTextHelper

import rx.Observable
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * V2 | используется для отображения/переключения продуктов
 */
class BankProductSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily from the application object, which must be a BrsMobileApp; it is only handed
     * to the pager adapter.
     */
    private val gson: Gson by lazy { (context.getApplicationContext() as BrsMobileApp).appComponent.gson() }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    var binding: BankproductSelectorV2Binding = BankproductSelectorV2Binding.inflate(context.layoutInflater, this, true)

    /**
     * Backing value for selected; onPageSelected writes it directly, so swipes do not move the
     * pager again through setSelectedBankProduct.
     */
    private var selectedProduct: BankProductInfo? = null
    /** Выбранный продукт  */
    var selected: BankProductInfo?
        get() {
            return selectedProduct
        }
        set(value) {
            // A null value falls back to the first visible product, so this needs a non-empty
            // visible list when given null.
            setSelectedBankProduct(value)
        }

    /**
     * Both values are computed by pageTransformer on its first call and then kept for the life of
     * the view.
     */
    private var translationLeft: Float? = null
    private var translationX0: Float? = null
    /**
     * Width of a page's bankProductPanel, cached from the first transformer call that sees a
     * non-zero width.
     */
    private var bankProductPanelWidth: Int = 0
    private var bankProducts: List<BankProductInfo> = emptyList()
    var viewPager: ViewPager? = null
    private val handler = Handler()
    private var viewPagerAdapter: BankProductsViewPagerAdapter? = null

    /**
     * Page positions beyond plus or minus this value pin the panel at its extreme offsets.
     */
    private val threshold = 0.9f
    /**
     * getDimension returns pixels, so this value is in pixels; it is used as a negative page
     * margin so neighbouring pages overlap, and it is subtracted from the page width in the
     * transformer.
     */
    private var VIEWPAGER_MARGIN_DP = context.resources.getDimension(R.dimen.general_v2_padding).roundToInt()

    /**
     * The two flags persist across product switches, so every later info update keeps honouring
     * them.
     */
    private var isBankInfoHidden: Boolean = false

    private var isCardTypeTextHidden: Boolean = false

    lateinit var selectedSubject: PublishSubject<BankProductInfo>
    /**
     * Each read builds a new shared stream; because the subject is a PublishSubject, subscribers
     * only get selections made after they subscribe.
     */
    val selectedObservable: Observable<BankProductInfo> get() = selectedSubject.asObservable().share()

    init {
        // The subject is not created in the layout editor preview, so nothing may read or emit
        // through it there.
        if (!isInEditMode)
            selectedSubject = PublishSubject.create()
    }


    /** Отображает проргесс на время загрузки продуктов  */
    fun showProgress() {
        binding.productSelectorProgressPanelFrame.progressPanel.fadeIn()
    }

    /** Скрывает проргесс после загрузки продуктов  */
    fun hideProgress() {
        binding.productSelectorProgressPanelFrame.progressPanel.fadeOut()
    }

    /** Отображает заголовок над списком продуктов  */
    fun setHeader(header: String?) {
        // isNullOrBlank treats null, empty and whitespace-only headers alike and hides all three
        // header views.
        if (header.isNullOrBlank()) {
            binding.headerPanel.gone()
            binding.productSelectorDataPanelHeader.gone()
            binding.messagePanelHeader.gone()
        } else {
            binding.headerPanel.show()
            binding.productSelectorDataPanelHeader.setText(header)
            binding.productSelectorDataPanelHeader.show()

            binding.messagePanelHeader.setText(header)
            binding.messagePanelHeader.show()
        }
    }

    /**
     * Отображает кнопку в заголовке
     * [title] - заголовок основной кнопки
     * [action] - действие по нажатию кнопки
     * [resIcon] - (опционально) иконка кнопки в правой части
     * */
    fun showHeaderButton(title: String, action: () -> Unit, @DrawableRes resIcon: Int? = null) {
        binding.productSelectorDataPanelHeader.show()
        binding.headerPanel.show()
        binding.headerButton.setText(title)
        binding.headerButton.show()

        // Each call replaces the previous click listener.
        binding.headerButton.onClick {
            action.invoke()
        }

        if (resIcon != null) {
            // setCompoundDrawables draws nothing without bounds, hence the explicit 16dp box; if
            // create returns null, the right icon slot is cleared.
            val draw = VectorDrawableCompat.create(resources, resIcon, null)
            draw?.setBounds(0, 0, dip(16), dip(16))
            binding.headerButton.setCompoundDrawables(null, null, draw, null)
        } else {
            binding.headerButton.setCompoundDrawables(null, null, null, null)
        }
    }


    /**
     * Отображает список продуктов в виде слайдера с возможностью переключения
     */
    fun setBankProducts(
        fragmentManager: FragmentManager,
        pagerId: Int,
        bankProducts: List<BankProductInfo>,
        selected: BankProductInfo? = null
    ) {
        Timber.d("*** setBankProducts")
        // The field holds only visible products, while the first check below tests the unfiltered
        // parameter; this separates "no products at all" from "all products hidden".
        this.bankProducts = bankProducts.filter { !it.isHidden }

        // нет списка
        if (bankProducts.isEmpty()) {
            binding.bankProductInfoGroup.invisible()
            binding.productSelectorMessagePanel.show()
            binding.message.setText("Банковские продукты отсутствуют")
        }

        // все скрыты, но список продуктов есть
        else if (this.bankProducts.isEmpty()) {
            binding.bankProductInfoGroup.gone()
            binding.productSelectorMessagePanel.show()
            binding.message.setText("Все банковские продукты скрыты")
        }

        // есть видимые
        else {
            // A selected product absent from the visible list matches no page, so the text panel
            // can show it while the pager stays elsewhere.
            doShowBankProducts(fragmentManager, pagerId)
            setSelectedBankProduct(selected)
        }
    }

    private fun setSelectedBankProduct(value: BankProductInfo?) {
        // Moving the pager first can fire onPageSelected when the index changes, so subscribers
        // may get the same product twice.
        selectedProduct = value ?: bankProducts.get(0)
        doShowBankProductInViewPager(selectedProduct)
        doShowBankProductInfo(selectedProduct)
        doNotifyBankProductChanged(selectedProduct)
    }

    private fun doShowBankProducts(fragmentManager: FragmentManager, pagerId: Int) {
        if (bankProducts.isEmpty()) {
            Timber.d("... nothing to show, list null or empty")

        } else {
            // Removes fragments still registered under this pager's ids, so the new adapter
            // creates fresh pages instead of reusing ones bound to old products.
            clearPageFragments(fragmentManager, pagerId)

            // The ViewPager is created only once and reused; pagerId becomes its view id and also
            // keys the fragment tags cleared above.
            if (viewPager == null) {
                binding.viewPagerContainer.removeAllViews()
                viewPager = ViewPager(context).apply {
                    id = pagerId
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    // Keeping two pages alive on each side gives the transformer neighbours to
                    // move during a swipe.
                    offscreenPageLimit = 2
                    pageMargin = -VIEWPAGER_MARGIN_DP
                    setPageTransformer(false, pageTransformer)
                }
                binding.viewPagerContainer.addView(viewPager)

            }
            // Removed and re-added below so repeated calls never register the listener more than
            // once.
            viewPager?.removeOnPageChangeListener(pageChangedListener)
            viewPagerAdapter = BankProductsViewPagerAdapter(fragmentManager, bankProducts, gson)
            viewPager?.setAdapter(viewPagerAdapter)
            // The indicator appears only when there is more than one page to switch between.
            if (bankProducts.size > 1) {
                binding.viewPagerIndicator.setViewPager(viewPager)
                binding.viewPagerIndicator.show()
            } else {
                binding.viewPagerIndicator.gone()
            }

            viewPager?.addOnPageChangeListener(pageChangedListener)
        }
    }

    private fun clearPageFragments(fragmentManager: FragmentManager, pagerId: Int) {
        val ft = fragmentManager.beginTransaction()
        for (i in bankProducts.indices) {
            // Tags follow the form android:switcher:<pagerId>:<index>; only indices of the new
            // visible list are checked.
            val f = fragmentManager.findFragmentByTag("android:switcher:" + pagerId + ":" + i)
            if (f != null) {
                ft.remove(f)
            }
        }
        // The synchronous commit finishes removal before the new adapter attaches; allowing state
        // loss avoids an exception after the host's state is saved.
        ft.commitNowAllowingStateLoss()
    }

    private fun doNotifyBankProductChanged(selected: BankProductInfo?) {
        if (selected != null) {
            // Null selections are never emitted.
            selectedSubject.onNext(selected)
        }
    }

    private fun doShowBankProductInViewPager(selected: BankProductInfo?) {
        // Products are matched by idBlank rather than object identity; with no match,
        // indexOf(null) yields -1.
        val seekTarget = bankProducts.firstOrNull { it.idBlank == selected?.idBlank }
        val index = bankProducts.indexOf(seekTarget)

        if (selected != null) {
            viewPager?.currentItem = index
        }
    }

    private fun doShowBankProductInfo(selected: BankProductInfo?) {
        if (selected == null) {
            binding.textInfoPanel.gone()
        } else {

            // Fades the panel to half opacity over 150 ms, swaps the texts when that ends, then
            // fades back to full over 250 ms.
            binding.textInfoPanel.animate().alpha(0.5f).setDuration(150).withEndAction({
                // название
                binding.bankProductName.setText(selected.productName)
                // Posting requestLayout makes the name view measure again on the next frame, after
                // the new text is set.
                binding.bankProductName.post { binding.bankProductName.requestLayout() }

                // номер
                val number = if (isBankInfoHidden) ""
                else when (selected.productType) {
                    BankProductType.CARD -> selected.maskedCardNumber
                    BankProductType.MOB_BANK_VIRTUAL_CARD -> selected.maskedCardNumber
                    BankProductType.ANOTHER_BANK_CARD -> selected.maskedCardNumber
                    BankProductType.LOYALTY_PROGRAM -> selected.accountNumber
                    BankProductType.WALLET_WILDBERRIES -> selected.maskedCardNumber
                    else -> selected.contractNumber
                }
                binding.bankProductInfoText.setText(number)

                // остаток
                showRemains(selected)

                // образ карты
                if (selected.ist(BankProductType.CARD) && !isCardTypeTextHidden) {
                    val typeTitle = selected.getCardTypeTitle()
                    binding.cardTypeIndicatorText.setText(typeTitle)
                    binding.cardTypeIndicatorText.clearAnimation()
                    binding.cardTypeIndicatorText.fadeIn()
                } else {
                    binding.cardTypeIndicatorText.gone()
                }

                binding.textInfoPanel.animate().alpha(1f).setDuration(250).start()
            }).start()
        }
    }

    /**
     * Takes effect at once and for every later product; the shown code never resets the flag.
     */
    fun hideCardType() {
        isCardTypeTextHidden = true
        binding.cardTypeIndicatorText.gone()
    }

    fun hideBankProductInfo() {
        isBankInfoHidden = true
        binding.bankProductInfoText.setText("")
    }

    /**
     * Branch order matters: installment and credit products get helper text even if remains is
     * null, and other-bank cards never show remains even when they have a value.
     */
    private fun showRemains(selected: BankProductInfo) {
        if (selected.ist(BankProductType.INSTALLMENT)) {
            val text = BankProductRemainsTextHelper.createInstallmentRemainsText(selected)
            binding.bankProductRemains.showIfNotEmpty(text)
        } else if (selected.ist(BankProductType.CREDIT)) {
            val text = BankProductRemainsTextHelper.createCreditRemainsText(selected)
            binding.bankProductRemains.showIfNotEmpty(text)
        } else if (selected.remains == null) {
            binding.bankProductRemains.gone()

        } else if (selected.ist(BankProductType.ANOTHER_BANK_CARD)) {
            binding.bankProductRemains.gone()

        } else {
            binding.bankProductRemains.show(CurrencyAndNumbers.formatBankProductRemainsBold(selected))
        }
    }

    private val pageChangedListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // position indexes the filtered list; this fires for user swipes and for programmatic
        // currentItem changes.
        override fun onPageSelected(position: Int) {
            Timber.v("... onPageSelected, pos: $position")
            selectedProduct = bankProducts.get(position)
            doShowBankProductInfo(selectedProduct)
            doNotifyBankProductChanged(selectedProduct)
        }
    }

    /**
     * Called for every attached page while scrolling; position is 0 for the centred page, 1 for
     * one page right, -1 for one page left.
     */
    private val pageTransformer = ViewPager.PageTransformer { page, position ->
        val recyclerView = page.findViewById<View>(R.id.bankProductPanel)

        // If the panel is not laid out yet, the width is 0 and the next call tries again.
        if (bankProductPanelWidth == 0) {
            bankProductPanelWidth = recyclerView.width
        }


        // Resting offset that centres the panel in the space right of the text panel, e.g. page
        // 1000, margin 32, text panel 400 wide ending at 416, panel 300: available 268, x0 134,
        // translationX0 550.
        if (translationX0 == null) {
            val pageWidth = page.width
            val setWidth = pageWidth - VIEWPAGER_MARGIN_DP
            val available = setWidth - binding.textInfoPanel.width - bankProductPanelWidth
            val x0 = available / 2f
            translationX0 = binding.textInfoPanel.right + x0
        }

        if (translationLeft == null) {
            // Far offset at the page's right edge, e.g. 1000 - 300 = 700.
            translationLeft = (page.width * 1.0f) - bankProductPanelWidth
        }

        // With the numbers above, position 0.45 gives 275, 0 gives 550, -0.45 gives 625, and -0.9
        // or less gives 700.
        val translation = when {
            // за порогом справа - без сдвига
            position >= threshold -> 0f
            // двигать справа на лево
            position in 0f..threshold -> translationRight(position)
            // двигать слева на право
            position in -threshold..0f -> translationLeft(position)
            // за порогом слева - крайнее положение
            else -> translationLeft!!
        }

        // Clamped so the panel never moves left of its layout position.
        recyclerView.translationX = max(0F, translation)
    }

    private fun translationRight(position: Float): Float {
        // Linear from translationX0 at position 0 down to 0 at the threshold.
        return (1f - (position / threshold)) * translationX0!!
    }

    private fun translationLeft(position: Float): Float {
        // Linear from translationLeft at -threshold up to translationX0 at position 0.
        return translationLeft!! + (translationX0!! - translationLeft!!) * ((position + threshold) / threshold)
    }

    // **********************************************************************
    // Обновляет данные уже отображаемых продуктов
    fun updateBankProducts(updatedBankProducts: List<BankProductInfo>) {
        // Only runs once products have been shown; it copies new values into existing product
        // objects by idBlank, then into each page fragment, which must implement
        // IBankProductSelectorPage.
        viewPagerAdapter?.let { adapter ->
            bankProducts.forEach { product ->
                val seekTarget = updatedBankProducts.firstOrNull { it.idBlank == product.idBlank }
                if (seekTarget != null)
                    product.updateFrom(seekTarget)
            }
            adapter.fragments.forEach { fragment ->
                val fragmentProduct = (fragment as IBankProductSelectorPage).bankProductInfo
                val seekTarget = updatedBankProducts.firstOrNull { it.idBlank == fragmentProduct.idBlank }
                if (seekTarget != null)
                    fragment.updateBankProduct(seekTarget)
            }
            // Only remains are redrawn; name and number stay as they are, and the selected product
            // reflects updates only if it is the same object as in the list.
            selectedProduct?.let { showRemains(it) }
        }
    }
    // **********************************************************************

    companion object
}
