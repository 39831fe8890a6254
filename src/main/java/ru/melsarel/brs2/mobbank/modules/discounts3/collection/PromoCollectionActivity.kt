/*
 * Shows one promo collection that the caller has put into ObjectStorage. onCreate reads the
 * storage key and the origin from the intent, loads the PromoObjectCollection and renders a header
 * image, a title, one row per promo object and an activate button. The presenter is injected in
 * the first onResume that gets past the error check. The pause, destroy and activateAll paths
 * tolerate a presenter that was never injected. Tapping a row opens the detail screen; an OK
 * result there, or the presenter's showSuccess, marks objects REGISTERED, redraws the screen and
 * sets DiscountsMainFragmentV3.isDataInvalidated. The storage entry is removed only when the
 * activity finishes.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.collection

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.MaterialToolbar
import com.squareup.picasso.Callback

import javax.inject.Inject

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.RegistrationStatus
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.Discounts2020ItemBinding
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.utils.PromoGroupViewBuilder
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3
import ru.melsarel.brs2.mobbank.modules.discounts3.server.PromoObjectCollection

import timber.log.Timber

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Android uses; instances the system creates therefore get loginRequired = false.
 */
class PromoCollectionActivity(private val loginRequired: Boolean = false) : BaseActivity(), PromoCollectionView {

    @Inject
    lateinit var presenter: PromoCollectionPresenter

    /**
     * Replaced by the "origin" extra when present; it also selects the component that onResume
     * uses to inject the presenter.
     */
    private var origin: PromoObjectsStartOrigin = PromoObjectsStartOrigin.PRELOGIN

    /**
     * Assigned only in onCreate, after the storage lookup succeeds, so showData checks
     * isInitialized before using it.
     */
    lateinit var collection: PromoObjectCollection

    /**
     * Remembers which row opened the detail screen, so onActivityResult can find that object by
     * id.
     */
    private var itemInView: PromoObject? = null

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.discounts3_collection_activity)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))

        supportActionBar?.setTitle("Акции")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The safe cast leaves the PRELOGIN default in place when the extra is missing or has
        // another type.
        val inOrigin = intent.getSerializableExtra("origin") as? PromoObjectsStartOrigin
        if (inOrigin != null) origin = inOrigin

        val key: String? = intent.getStringExtra("objectStorageKeyValue")
        // Return right after exit() so that nothing below runs with collection unassigned.
        if (key.isNullOrBlank()) {
            Timber.d("Intent has no ObjectStorage key")
            exit()
            return
        }
        val dataObject = ObjectStorage[key] as? PromoObjectCollection
        if (dataObject == null) {
            Timber.d("ObjectStorage has no valid PromoObjectCollection for key: $key")
            exit()
            return
        }
        collection = dataObject

        showData()
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError) return

        // Inject and bind the view only once; later resumes just forward onResume to the same
        // presenter.
        if (!this::presenter.isInitialized) {
            brsApplication.discounts2020Component(origin).inject(this)
            presenter.onViewCreate(this)
        }

        presenter.onResume()
    }

    override fun onPause() {
        // The presenter stays uninitialized when onResume returned early on hasResumeError, so the
        // access exception is swallowed here.
        try {
            presenter.onPause()
        } catch (ignore: UninitializedPropertyAccessException) {

        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        } catch (ignore: UninitializedPropertyAccessException) {

        }

        // Remove the entry only on a real finish; if the activity is recreated instead, it still
        // finds the collection under the same key.
        if (isFinishing) {
            val key: String = intent.getStringExtra("objectStorageKeyValue") ?: ""
            ObjectStorage.remove(key)
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onUp()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun loadImage(target: ImageView, pic: String?) {
        val picSizePx = dip40

        val url = imageUrlBuilder.buildIconUrl(pic, picSizePx)
        // When no URL can be built, the request is skipped and the ImageView keeps whatever the
        // layout gives it.
        if (url.isNullOrEmpty()) return

        requestManager.load(url).into(target)
    }

    /**
     * Inflates one row with attachToParent = false, so the caller must add the returned root to
     * the container. A null listener also clears the panel background.
     */
    private fun createPromoObjectView(promoObject: PromoObject, parent: ViewGroup, clickListener: ((promoObject: PromoObject) -> Unit)?): View {
        val binding = Discounts2020ItemBinding.inflate(layoutInflater, parent, false)

        loadImage(binding.icon, promoObject.icon)

        binding.groupHeader.gone()

        val statusIconDrawable = PromoGroupViewBuilder.getPromoObjectStatusDrawable(
            context(), promoObject.registrationStatus)
        // Invisible rather than gone, so the mark keeps its space and rows without a status stay
        // aligned with rows that have one.
        if (statusIconDrawable == null) {
            binding.stateMark.invisible()
        } else {
            binding.stateMark.setImageDrawable(statusIconDrawable)
        }

        binding.title.text = promoObject.partner

        binding.description.showIfNotEmpty(promoObject.discounts2020SubTitle)

        binding.divider.gone()

        if (clickListener != null) {
            binding.itemPanel.onClick { clickListener.invoke(promoObject) }
        } else {
            binding.itemPanel.background = null
        }

        return binding.root
    }

    private fun showData() {
        // Guards against showData being called when onCreate never assigned the collection.
        if (!this::collection.isInitialized) {
            exitCanceled()
            return
        }

        hideAll()
        findViewById<NestedScrollView>(R.id.dataPanel).show()

        // Loads the header at full screen width. The callback colours the title from the loaded
        // image, or black when loading fails.
        this.appComponent.picasso()
            .load(
                this.appComponent.imageUrlBuilder
                    .buildIconUrl(
                        collection.icon,
                        resources.displayMetrics.widthPixels))
            .into(findViewById<ImageView>(R.id.image), object : Callback {
                override fun onSuccess() {
                    val bitmap = findViewById<ImageView>(R.id.image).drawable.toBitmap()
                    findViewById<TextView>(R.id.collectionTitle).setTextColor(getTextColor(bitmap))
                }

                override fun onError() {
                    findViewById<TextView>(R.id.collectionTitle).setTextColor(Color.BLACK)
                }
            })
        findViewById<TextView>(R.id.collectionTitle).showIfNotEmpty(collection.name)

        // showData runs again after success, after a detail result and on retry, so the old rows
        // must be cleared or every redraw would add duplicates.
        findViewById<LinearLayout>(R.id.itemsContainer).removeAllViews()

        collection.promoObjects.map { item ->
            createPromoObjectView(item, findViewById<LinearLayout>(R.id.itemsContainer)) { po -> showItem(po) }
        }.forEach { view ->
            findViewById<LinearLayout>(R.id.itemsContainer).addView(view)
        }

        // The button is visible only when at least one object canBeRegistered.
        findViewById<Button>(R.id.activateButton).showIf(collection.promoObjects.firstOrNull { po -> po.canBeRegistered() } != null)
        findViewById<Button>(R.id.activateButton).onClick {
            activateAll()
        }
    }

    // Picks black or white text depending on the luminance of the image's bottom strip
    private fun getTextColor(bitmap: Bitmap): Int {
        // The strip height is 100 pixels, or the whole bitmap height when the image is shorter.
        val height = minOf(100, bitmap.height)
        // Crops the bottom strip: for a 1080x600 bitmap the crop covers rows 500 to 599; for an
        // 80-pixel-tall bitmap it covers the whole image from row 0.
        val imageForColorDetection = Bitmap.createBitmap(
            bitmap, 0,
            bitmap.height - height, bitmap.width, height)

        // A filtered scale down to 1x1 merges the strip into a single colour that approximates its
        // average.
        val scaledImageForColorDetection = Bitmap.createScaledBitmap(imageForColorDetection, 1, 1, true)
        // createBitmap can return the source bitmap itself, which belongs to the ImageView, so
        // only distinct copies are recycled.
        if (imageForColorDetection !== bitmap) imageForColorDetection.recycle()
        val pixelColor = scaledImageForColorDetection.getPixel(0, 0)
        if (scaledImageForColorDetection !== bitmap) scaledImageForColorDetection.recycle()

        val colorLuminance = ColorUtils.calculateLuminance(pixelColor)

        // Threshold 0.5: a pale grey with luminance 0.8 gets black text, and a dark navy with
        // luminance 0.05 gets white text.
        return if (colorLuminance > 0.5) {
            Color.BLACK
        } else {
            Color.WHITE
        }
    }

    private fun showItem(item: PromoObject) {
        Timber.d("onPromoObjectSelected: ${item.id} ${item.name}")
        itemInView = item
        // Request code 200 is what onActivityResult checks for.
        PromoObjectDetailActivity.start(this, origin, item, 200)
    }

    private fun activateAll() {
        // Only objects that canBeRegistered are sent; if the presenter was never injected, the tap
        // does nothing.
        val objectsToActivate = collection.promoObjects.filter { po -> po.canBeRegistered() }
        Timber.d("Promo items to activate: ${objectsToActivate.size}")

        try {
            presenter.activatePromoObjects(objectsToActivate)
        } catch (ignore: UninitializedPropertyAccessException) {

        }
    }

    private fun hideAll() {
        findViewById<NestedScrollView>(R.id.dataPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
    }

    override fun showProgress() {
        hideAll()

        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun showError(error: Throwable) {
        hideAll()

        // Retry only re-renders the cached collection through showData; it does not reload
        // anything.
        ErrorsHelper.showErrorPanel(
                findViewById<FrameLayout>(R.id.errorPanel),
                error,
                Action.closeAction { exitCanceled() },
                Action.retryAction { showData() },
                appProperties.IS_DEBUG
        )
    }

    override fun showSuccess() {
        // Every object in the collection becomes REGISTERED, including ones that were not in the
        // activation request.
        collection.promoObjects.forEach { po -> po.registrationStatus = RegistrationStatus.REGISTERED }
        showData()

        DiscountsMainFragmentV3.isDataInvalidated = true
    }

    override fun onUp() {
        exitCanceled()
    }

    override fun onBack() {
        exitCanceled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // Updates only the object whose id matches the remembered row, then clears itemInView.
            // Any other result is passed straight on to the base class.
            collection.promoObjects.find { po -> po.id == itemInView?.id }?.registrationStatus = RegistrationStatus.REGISTERED
            itemInView = null
            showData()

            DiscountsMainFragmentV3.isDataInvalidated = true
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * storageKey must already map to a PromoObjectCollection in ObjectStorage; otherwise
         * onCreate calls exit().
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            bundle: Bundle?,
            storageKey: String,
            origin: PromoObjectsStartOrigin) {

            val intent = intentStarter.createIntent(PromoCollectionActivity::class.java)
            intent.putExtra("objectStorageKeyValue", storageKey)
            intent.putExtra("origin", origin)

            intentStarter.start(intent, requestCode, bundle)
        }
    }
}
