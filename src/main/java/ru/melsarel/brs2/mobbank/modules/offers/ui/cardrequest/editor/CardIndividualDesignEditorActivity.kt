/*
 * Lets the user position, rotate and mirror a picked image under a card mask, then crops it and
 * hands it to the presenter for upload. onCreate reads the intent extras, rejects images smaller
 * than 626x400 and sets up the zoomable view. onResume creates or restores the presenter and asks
 * it for masks, which arrive in onMaskLoaded. saveImage captures the rendered image, crops it to
 * the mask bounds, scales it and passes it on; the presenter answers with onImageSaved (result
 * returned to the caller) or onError (UI restored). Every presenter call catches
 * UninitializedPropertyAccessException, so a missing presenter skips that call.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.exifinterface.media.ExifInterface

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.squareup.picasso.Callback

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_card_individual_design_editor.*

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.functions.children
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.UploadedImage
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.UploadedImageMask

import timber.log.Timber

class CardIndividualDesignEditorActivity : BaseActivity(), CardIndividualDesignEditorView {
    companion object {
        /**
         * Used three ways: the minimum size of the decoded source in onCreate, the minimum
         * on-screen mask area in saveImage, and the exact size of the bitmap sent to the
         * presenter.
         */
        private const val MIN_WIDTH = 626;
        private const val MIN_HEIGHT = 400;

        /**
         * Bundle key for the zoom and pan state written in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val BUNDLE_STATE = "ImageViewState"
    }

    @Inject
    lateinit var presenter: CardIndividualDesignEditorPresenter

    private var isLoginRequired = false
    /**
     * Degrees, changed in 45° steps between -315 and 315; the sign depends on mirror (see
     * rotateImage).
     */
    private var rotation: Int = 0
    private var mirror: Boolean = false
    private var imageUri: String = ""
    private var cardOfferId: String = ""
    /**
     * getLongExtra defaults to 0 and getBooleanExtra to false, so after onCreate these are never
     * null even when the extra is absent.
     */
    private var amount: Long? = null
    private var currency: String? = null
    private var paySystem: String? = null
    private var isChiped: Boolean? = null
    private var mask: UploadedImageMask? = null
    /**
     * Filled only by onMaskLoaded; while it is empty, onResume asks the presenter for masks again.
     */
    private val masks = arrayListOf<UploadedImageMask>()
    /**
     * Kept because the presenter is only created in onResume, after onCreate has returned.
     */
    private var savedInstanceState: Bundle? = null

    override fun isLoginRequired() = isLoginRequired


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_individual_design_editor)

        imageUri = intent.getStringExtra("image") ?: ""
        cardOfferId = intent.getStringExtra("cardOfferId") ?: ""
        currency = intent.getStringExtra("currency")
        paySystem = intent.getStringExtra("paySystem")
        amount = intent.getLongExtra("amount", 0)
        isChiped = intent.getBooleanExtra("isChiped", false)

        // Without both values nothing can be shown or submitted, so the screen closes at once.
        if (imageUri.isBlank() || cardOfferId.isBlank()) {
            Timber.d("... imageUri or cardOfferId isBlank, exit")
            finish()
            return
        }

        // The image is decoded in full only to check its size and is then dropped; e.g. 600x800
        // fails because 600 < 626, and a failed decode closes the screen with an error.
        getBitmap()?.let {
            if (it.width < MIN_WIDTH || it.height < MIN_HEIGHT) {
                toast("Минимальный размер изображения: ${MIN_WIDTH}x${MIN_HEIGHT}px")
                finish()
                return
            }
        } ?: run {
            toast("Ошибка обработки изображения")
            finish()
            return
        }

        this.savedInstanceState = savedInstanceState

        // Lets saveImage read the rendered pixels of imageView through getDrawingCache.
        ivMask.isDrawingCacheEnabled = true
        imageView.isDrawingCacheEnabled = true
        imageView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_CENTER)
        // The EXIF angle makes the tiled view show the photo upright.
        imageView.orientation = getExifRotation()
        // On a fresh start the state is null and the view uses its default scale; after recreation
        // the saved scale and centre come back.
        imageView.setImage(
            ImageSource.uri(imageUri),
            savedInstanceState?.getSerializable(BUNDLE_STATE) as ImageViewState?
        )

        btnReset.onClick { resetImage() }
        btnLogo.onClick { showLogoOptions() }
        btnDone.onClick { saveImage() }
        btnRotate.onClick { rotateImage() }
        btnFlip.onClick { flipImage() }
        btnClose.onClick {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun createOrRestorePresenter() {
        // Guard makes repeated onResume calls keep one presenter. A presenter saved by
        // PresenterManager is reused only if it has the right type; otherwise a new one is
        // injected, and the !! throws if there is no bank user component.
        if (this::presenter.isInitialized) return
        savedInstanceState?.let { state ->
            val restored = PresenterManager.restorePresenter(state)
            if (restored is CardIndividualDesignEditorPresenter) {
                presenter = restored
                return
            }
        }
        brsMobileApplication().bankUserComponent!!.plusBankProductsActivityComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        createOrRestorePresenter()
        try {
            presenter.onViewCreate(this)
            // Once masks have arrived, coming back to the screen does not load them again.
            if (masks.isEmpty())
                presenter.loadMaskAndLogos(cardOfferId, amount, currency, paySystem, isChiped)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected
        }
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // isFinishing is true only when the activity is closing for good, not when it is
            // recreated.
            presenter.onViewDestroy(isFinishing)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected
        }
        super.onDestroy()
    }

    /**
     * Toggles the panel. Each time it opens, the views are rebuilt: one 300x200 px ImageView per
     * mask, tagged with its mask so the second loop can load each url.
     */
    private fun showLogoOptions() {
        if (logoOptionsPanel.visibility != View.VISIBLE) {
            logoOptionsPanel.show()
            logoOptionsPanel.removeAllViews()

            masks.forEach {
                val mask = it
                logoOptionsPanel.addView(ImageView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(300, 200)
                    tag = mask
                    onClick { setMask(mask) }
                })
            }

            logoOptionsPanel.children().forEach {
                picasso.load((it.tag as UploadedImageMask).url).into(it as ImageView)
            }

        } else {
            logoOptionsPanel.gone()
        }
    }

    /**
     * The chosen mask is the one saveImage sends. After the mask image loads, the shadow is
     * cleared over ivMask's bounds, which are read 100 ms later rather than inside the callback.
     */
    private fun setMask(mask: UploadedImageMask) {
        this.mask = mask

        picasso.load(mask.url).into(ivMask, object : Callback {
            override fun onSuccess() {
                handler.postDelayed({
                    val rect = Rect(
                        ivMask.left,
                        ivMask.top,
                        ivMask.right,
                        ivMask.bottom
                    )

                    viewShadow.clearArea(rect)
                }, 100)
            }

            override fun onError() {
                Timber.d("error loading image mask")
            }
        })

        logoOptionsPanel.gone()
    }

    private fun getExifRotation(): Int {
        return try {
            // First treats imageUri as a file path and, if that throws, opens it as a content URI;
            // any other failure yields 0.
            val ei = try {
                ExifInterface(imageUri)
            } catch (e: Exception) {
                contentResolver.openInputStream(Uri.parse(imageUri))!!.use { ExifInterface(it) }
            }
            when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            Timber.e(e)
            0
        }
    }

    /**
     * decodeFile returns null for a value that is not a readable path, so the content resolver is
     * tried next; the result is null when both fail.
     */
    private fun getBitmap(): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            bitmap = BitmapFactory.decodeFile(imageUri)

            if (bitmap == null)
                bitmap = BitmapFactory.decodeStream(
                    contentResolver.openInputStream(Uri.parse(imageUri))
                )
        } catch (e: Exception) {
            Timber.e(e)
        }

        return bitmap
    }

    /**
     * Bitmaps up to 4096 px on each side are rotated directly. Larger ones are recycled and
     * decoded again at inSampleSize 2, e.g. 6000x4000 becomes 3000x2000 before rotation. If both
     * decodes fail, the !! throws and rotateImage catches it.
     */
    private fun prepareBitmap(bitmap: Bitmap, matrix: Matrix): Bitmap {
        var resultBitmap = if (bitmap.width <= 4096 && bitmap.height <= 4096) {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        } else {
            bitmap.recycle()
            val options = BitmapFactory.Options()
            options.inSampleSize = 2

            var bitmapRetry = BitmapFactory.decodeFile(imageUri, options)

            if (bitmapRetry == null)
                bitmapRetry = BitmapFactory.decodeStream(
                    contentResolver.openInputStream(Uri.parse(imageUri)),
                    null,
                    options
                )

            Bitmap.createBitmap(bitmapRetry!!, 0, 0, bitmapRetry.width, bitmapRetry.height, matrix, false)
        }

        return resultBitmap
    }

    private fun rotateImage() {
        logoOptionsPanel.gone()

        // Not mirrored, the steps are 0, -45, …, -315, 0; mirrored, they are 0, 45, …, 315, 0.
        // Toggling mirror mid-cycle keeps the value, e.g. -90 then a rotate gives -45.
        rotation = when (rotation) {
            -315, 315 -> 0
            else -> if (mirror) rotation + 45 else rotation - 45
        }

        // At 0 the original URI is reloaded with tiling; any other angle decodes the full bitmap
        // and rotates its pixels with the matrix.
        if (rotation == 0) {
            imageView.setImage(ImageSource.uri(imageUri))
        } else {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())

            val bitmap: Bitmap? = getBitmap()

            try {
                val preparedBitmap = prepareBitmap(bitmap!!, matrix)

                imageView.setImage(ImageSource.bitmap(preparedBitmap))

            } catch (e: Exception) {
                Timber.e(e)
                toast("Ошибка обработки изображения")

            } finally {
                // In the >4096 branch, prepareBitmap has already recycled this bitmap.
                bitmap?.recycle()
            }
        }
    }

    private fun flipImage() {
        mirror = !mirror

        // Mirroring is done on the view only and the pixels stay as they are; saveImage flips the
        // captured bitmap itself when mirror is set.
        imageView.scaleX = -imageView.scaleX

        logoOptionsPanel.gone()
    }

    /**
     * Returns rotation, mirror and the view transforms to their defaults and reloads the source.
     */
    private fun resetImage() {
        logoOptionsPanel.gone()
        mirror = false
        rotation = 0
        imageView.scaleX = 1F
        imageView.scaleY = 1F
        imageView.rotation = 0F

        imageView.setImage(ImageSource.uri(imageUri))
    }

    private fun saveImage() {
        // ivMask's bounds in its parent are used as crop coordinates into imageView's drawing
        // cache.
        val rect = Rect(
            ivMask.left,
            ivMask.top,
            ivMask.right,
            ivMask.bottom
        )

        // The mask area on screen must itself be at least 626x400 px, or nothing is sent.
        if (rect.width() >= MIN_WIDTH && rect.height() >= MIN_HEIGHT) {
            // With no choice made, the first mask is used; mask stays null only if no masks have
            // loaded.
            if (mask == null && masks.isNotEmpty())
                mask = masks[0]

            logoOptionsPanel.gone()
            btnDone.isEnabled = false
            progressBar.show()
            imageView.gone()
            viewShadow.gone()

            var bitmap = imageView.getDrawingCache(true)

            if (mirror) {
                val matrix = Matrix()
                matrix.postScale(-1F, 1F)
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )
            }

            bitmap = Bitmap.createBitmap(
                bitmap,
                rect.left,
                rect.top,
                rect.width(),
                rect.height()
            )

            // While imageView is hidden and the progress bar runs, ivMask shows the cropped
            // picture as its background.
            ivMask.backgroundDrawable = BitmapDrawable(resources, bitmap)

            // Scaled to exactly 626x400 whatever the crop's shape, e.g. 939x600 shrinks by 1.5 on
            // both axes.
            bitmap = Bitmap.createScaledBitmap(bitmap, MIN_WIDTH, MIN_HEIGHT, false)

            try {
                presenter.processImage(bitmap, mask, cardOfferId, amount, currency, paySystem, isChiped)
            } catch (e: UninitializedPropertyAccessException) {
                // presenter is not injected
            }

        } else {
            toast("Минимальный размер изображения: ${MIN_WIDTH}x${MIN_HEIGHT}px")
        }
    }

    /**
     * Replaces the whole list and preselects the first mask on screen. If that image fails to
     * load, the shadow is cleared with an empty rect.
     */
    override fun onMaskLoaded(masks: List<UploadedImageMask>) {
        this.masks.clear()
        this.masks.addAll(masks)

        masks.firstOrNull()?.let {
            picasso.load(it.url).into(ivMask, object : Callback {
                override fun onSuccess() {
                    handler.postDelayed({
                        val rect = Rect(
                            ivMask.left,
                            ivMask.top,
                            ivMask.right,
                            ivMask.bottom
                        )
                        viewShadow.clearArea(rect)
                    }, 100)
                }

                override fun onError() {
                    Timber.d("error loading image mask")
                    val rect = Rect(0,0,0,0)
                    viewShadow.clearArea(rect)
                }
            })
        }
    }

    /**
     * The caller receives the uploaded image under the "image.id" and "image.url" extras with
     * RESULT_OK.
     */
    override fun onImageSaved(image: UploadedImage) {
        val intent = Intent()
        intent.putExtra("image.id", image.id)
        intent.putExtra("image.url", image.url)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Undoes the UI changes made by saveImage so the user can try again.
     */
    override fun onError(message: String) {
        toast(message)
        btnDone.isEnabled = true
        progressBar.gone()
        ivMask.setBackgroundColor(Color.TRANSPARENT)
        imageView.show()
        viewShadow.show()
    }

    override fun exit() = finish()

    /**
     * Reading the view state may throw; the error is only logged and the activity state is still
     * saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            outState.putSerializable(BUNDLE_STATE, imageView.state)
        } catch (e: Exception) {
            Timber.e(e)
        }

        super.onSaveInstanceState(outState)
    }
}
