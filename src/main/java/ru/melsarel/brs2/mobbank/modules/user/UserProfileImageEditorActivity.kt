/*
 * Lets the user rotate, mirror and crop an image passed as the "image" extra, which may be a file
 * path or a content URI, and returns the result. getBitmap is the one decode path, used by the
 * initial load, rotate and reset. It applies the EXIF rotation and downscales so the longer side
 * is at most 1920, off the main thread, before the bitmap goes into the KropView. The rotation and
 * mirror fields hold the user's edits between button taps. saveImage applies the mirror to the
 * cropped bitmap, writes it as JPEG to a temp file and returns that path in the "image" result
 * extra.
 */
package ru.melsarel.brs2.mobbank.modules.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_user_profile_image_editor.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.user.util.KropView
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class UserProfileImageEditorActivity: BaseActivity() {

    companion object;

    override fun isLoginRequired(): Boolean = false

    /**
     * Either a filesystem path or a content URI string; getBitmap and getExifRotation try it as a
     * path first, then through the content resolver.
     */
    private var imageUri = ""

    /**
     * Set by flipImage, which mirrors only the view; the bitmap itself is mirrored only in
     * saveImage.
     */
    private var mirror = false

    /**
     * User rotation in degrees, applied on top of the EXIF rotation, and kept within -270..270 in
     * steps of 90.
     */
    private var rotation = 0

    private var imageFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile_image_editor)

        // A missing or blank extra finishes the screen before any view setup.
        imageUri = intent.getStringExtra("image") ?: ""

        if (imageUri.isBlank()) {
            Timber.d("... imageUri is empty, exit")

            finish()

            return
        }

        btnLogo.invisible()

        btnClose.onClick { exit(Activity.RESULT_CANCELED) }
        btnReset.onClick { resetImage() }
        btnDone.onClick { saveImage() }

        btnRotate.onClick { rotateImage() }
        btnFlip.onClick { flipImage() }

        // The same file name is used on every save, so each save overwrites the last output.
        imageFile = File(brsApplication.tempDataDir, "avatar_edited.jpg")

        progressBar.show()

        addSubscription(Single
                .fromCallable { getBitmap() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val bitmap = it

                    if (bitmap == null) {
                        toast("Ошибка обработки изображения")

                        exit()

                        return@subscribe
                    }

                    // The check runs after downscaling, so a 3840x200 image becomes 1920x100
                    // (1920*200/3840) and is rejected.
                    if (bitmap.width < 120 || bitmap.height < 120) {
                        toast("Минимальный размер изображения: 120x120px")

                        exit()

                        return@subscribe
                    }

                    progressBar.gone()

                    imageView.bitmap = bitmap
                }, {
                    Timber.e(it)

                    toast("Ошибка обработки изображения")

                    exit()
                }))
    }

    /**
     * If the ExifInterface path constructor throws, the value is opened as a content URI instead.
     * A null stream leaves exif null, so orientation is null and the result is 0. Flip and
     * transpose orientations also give 0.
     */
    private fun getExifRotation(): Int {
        val exif = try {
            ExifInterface(imageUri)
        } catch (ex: Exception) {
            contentResolver.openInputStream(Uri.parse(imageUri))?.let { inputStream ->
                val e = ExifInterface(inputStream)

                inputStream.close()

                e
            }
        }

        val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED)

        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90

            ExifInterface.ORIENTATION_ROTATE_180 -> 180

            ExifInterface.ORIENTATION_ROTATE_270 -> 270

            else -> 0
        }
    }

    private fun getBitmap(): Bitmap? {
        var source: Bitmap? = null

        return try {
            // decodeFile returns null when imageUri is a content URI, so the stream fallback
            // handles that case.
            source = BitmapFactory.decodeFile(imageUri)
                    ?: contentResolver.openInputStream(Uri.parse(imageUri))?.use { inputStream ->
                        BitmapFactory.decodeStream(inputStream)
                    }

            val rotation = if (source != null) getExifRotation() else 0

            if (source != null && rotation != 0) {
                val matrix = Matrix().apply {
                    postRotate(rotation.toFloat())
                }

                prepareBitmap(source, matrix)
            } else if (source != null) {
                prepareBitmap(source)
            } else {
                null
            }
        } catch (ex: Exception) {
            // Returns whatever was decoded before the failure, which may be null or a bitmap
            // without EXIF rotation or downscaling.
            Timber.e(ex)

            // ...the decoded, not yet prepared bitmap
            source
        }
    }

    /**
     * Scales so the longer side becomes 1920, keeping the aspect ratio with integer division, then
     * applies the optional matrix. For example, 4000x3000 becomes 1920x1440 (1920*3000/4000). A
     * square image takes the else branch.
     */
    private fun prepareBitmap(source: Bitmap, matrix: Matrix? = null): Bitmap {
        val maxSide = 1920

        val resized = if (source.width > maxSide || source.height > maxSide) {
            val w = source.width
            val h = source.height
            val newWidth: Int
            val newHeight: Int

            if (source.width > source.height) {
                newWidth = maxSide

                newHeight = maxSide * h / w
            } else {
                newWidth = maxSide * w / h

                newHeight = maxSide
            }

            // ...scale down so the longer side fits maxSide
            val resizedBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, false)

            // ...then apply the matrix
            val croppedBitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, newWidth, newHeight, matrix, false)

            // The source is recycled only when a scaled copy replaced it; the unscaled branch
            // leaves it untouched.
            source.recycle()

            croppedBitmap
        } else {
            Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, false)
        }

        return resized
    }

    private fun rotateImage() {
        progressBar.show()

        // The view is flipped horizontally while mirror is set, so the step sign is reversed to
        // keep the turn the same on screen. Unmirrored taps go 0, -90, -180, -270, then back to 0.
        rotation = if (rotation == -270 || rotation == 270) {
            0
        } else if (mirror) {
            rotation + 90
        } else {
            rotation - 90
        }

        addSubscription(Single
                .fromCallable {
                    // The image is decoded again from imageUri each time, so rotation is applied
                    // to a fresh EXIF-corrected bitmap and not stacked on the displayed one.
                    if (rotation != 0) {
                        val matrix = Matrix().apply {
                            postRotate(rotation.toFloat())
                        }

                        // The bitmap from getBitmap already fits within 1920, so prepareBitmap
                        // only rotates here. The !! sends a decode failure to the error callback.
                        getBitmap()?.let { prepareBitmap(it, matrix) }!!
                    } else {
                        getBitmap()!!
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap ->
                    imageView.bitmap = bitmap

                    progressBar.gone()
                }, {
                    Timber.e(it)

                    toast("Ошибка обработки изображения")

                    progressBar.gone()
                }))
    }

    private fun flipImage() {
        progressBar.show()

        // ...needs for crop
        mirror = !mirror

        // Only the view's scaleX is negated, after a 250 ms delay while the progress bar shows; no
        // bitmap work is done.
        addSubscription(Single
                .just(mirror)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    imageView.scaleX = -imageView.scaleX

                    progressBar.gone()
                }, {
                    Timber.e(it)

                    toast("Ошибка обработки изображения")

                    progressBar.gone()
                }))
    }

    /**
     * Clears both edits, restores the view scale and decodes the original again.
     */
    private fun resetImage() {
        progressBar.show()

        // ...needs for crop
        mirror = false

        rotation = 0

        addSubscription(Single
                .fromCallable { getBitmap()!! }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap ->
                    imageView.scaleX = 1.0f
                    imageView.scaleY = 1.0f

                    imageView.bitmap = bitmap

                    progressBar.gone()
                }, {
                    Timber.e(it)

                    toast("Ошибка обработки изображения")

                    progressBar.gone()
                }))
    }

    /**
     * Runs on the main thread. btnDone stays disabled unless cropping fails, which prevents a
     * second save.
     */
    private fun saveImage() {
        btnDone.isEnabled = false

        progressBar.show()

        var bitmap: Bitmap? = imageView.croppedBitmap

        if (bitmap == null) {
            toast("Ошибка вырезки изображения")

            btnDone.isEnabled = true

            progressBar.gone()

            return
        }

        // The crop comes from the unmirrored bitmap, so the horizontal -1 scale here makes the
        // saved file match what the user saw.
        if (mirror) {
            val matrix = Matrix().apply {
                postScale(-1.0f, 1.0f)
            }

            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        }

        // Written at JPEG quality 100.
        val out = FileOutputStream(imageFile)

        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)

        out.flush()

        out.close()

        val it = Intent()

        it.putExtra("image", imageFile?.path)

        // The caller reads the saved file's path from the "image" extra.
        exit(Activity.RESULT_OK, it)
    }
}
