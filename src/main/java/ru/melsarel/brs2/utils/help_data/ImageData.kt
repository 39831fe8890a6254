/*
 * Wraps one image source of several kinds in a sealed class so callers can hold and pass any of
 * them as one type. The companion `set` overloads choose the subtype from the argument, and an
 * optional square or rectangular size sits on the base class. `getBitmap` and `getDrawable`
 * convert in-memory, resource and byte sources locally but return null for Url, ImageModel, Uri
 * and Other, which need a loader. Only ImageModel loads itself into an ImageView.
 */
package ru.melsarel.brs2.utils.help_data

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.annotation.RawRes
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.getDp

/*
Wrapper around different image inputs.
*/
@Keep
sealed class ImageData : Parcelable, Serializable {
    /**
     * Set only through the setSize methods. Parcelize writes only primary-constructor properties
     * of each subclass, so neither size travels in a parcel, and data-class equality ignores both.
     */
    var heightDp: Int? = null
        private set
    var widthDp: Int? = null
        private set
    companion object{
        /**
         * Branches are tried in order, so a String always becomes Url. Null or an unmatched type,
         * including a List<Byte> passed as Any?, falls to Other.
         */
        fun set(image: Any?): ImageData {
            return when (image) {
                is String -> Url(image)
                is android.graphics.drawable.Drawable -> Drawable(image)
                is android.graphics.Bitmap -> ImageData.Bitmap(image)
                is android.graphics.drawable.Icon -> ImageData.Icon(image)
                is android.net.Uri -> ImageData.Uri(image)
                is ru.melsarel.brs2.utils.general_models.models.ImageModel -> ImageData.ImageModel(image)
                else -> Other(image)
            }
        }

        /**
         * An Int argument resolves here rather than to the Any? overload because Int is more
         * specific.
         */
        fun set(@DrawableRes @RawRes res: Int): Resource {
            return Resource(res)
        }

        /**
         * Only a statically typed List<Byte> reaches this overload.
         */
        fun set(bytes: List<Byte>): Bytes {
            return Bytes(bytes)
        }
    }

    @get:Keep
    val isUrlOrNull: Url?
        get() = this as? Url

    @get:Keep
    val isImageModelOrNull: ImageModel?
        get() = this as? ImageModel

    @get:Keep
    val isIconOrNull: Icon?
        get() = this as? Icon

    @get:Keep
    val isBitmapOrNull: Bitmap?
        get() = this as? Bitmap

    @get:Keep
    val isDrawableOrNull: Drawable?
        get() = this as? Drawable

    @get:Keep
    val isUriOrNull: Uri?
        get() = this as? Uri

    @get:Keep
    val isResOrNull: Resource?
        get() = this as? Resource

    @get:Keep
    val isOtherOrNull: Other?
        get() = this as? Other

    @get:Keep
    val isBytesOrNull: Bytes?
        get() = this  as? Bytes
    @Keep
    fun setSize24dp(): Unit {
        // Both width and height get the same value.
        setSize(24.getDp())
    }
    @Keep
    fun setSize16dp(): Unit {
        setSize(16.getDp())
    }
    @Keep
    fun setSize(@IntRange(from = 1) size: Int): Unit {
        widthDp = size
        heightDp = size
    }
    @Keep
    fun setSize(@IntRange(from = 1) width: Int, @IntRange(from = 1) height: Int): Unit {
        widthDp = width
        heightDp = height
    }
    @Keep
    fun getBitmap(context: Context): android.graphics.Bitmap? {
        return when (this) {
            is Url -> {
                null
            }
            is ImageModel -> {
                null
            }
            is Icon -> {
                (this.icon.loadDrawable(context) as? BitmapDrawable)?.bitmap
            }
            is Bitmap -> {
                (this.bitmap)
            }
            is Drawable -> {
                (this.drawable as? BitmapDrawable)?.bitmap
            }
            is Uri -> {
                null
            }
            is Resource -> {
                // BitmapFactory returns null when the resource cannot be decoded as a bitmap, such
                // as an XML vector drawable.
                BitmapFactory.decodeResource(context.resources, this.res)
            }
            is Other -> {
                null
            }
            is Bytes -> {
                // The list is copied into a new ByteArray on every call. Undecodable data yields
                // null.
                BitmapFactory.decodeByteArray(
                    bytes.toByteArray(),
                    0,
                    bytes.size
                )
            }
        }
    }
    @Keep
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getDrawable(context: Context): android.graphics.drawable.Drawable? {
        return when (this) {
            is Url -> {
                null
            }
            is ImageModel -> {
                null
            }
            is Icon -> {
                this.icon.loadDrawable(context)
            }
            is Bitmap -> {
                (BitmapDrawable(context.resources, this.bitmap))
            }
            is Drawable -> {
                (this.drawable)
            }
            is Uri -> {
                null
            }
            is Resource -> {
                // Throws Resources.NotFoundException for an id the context cannot resolve.
                context.getDrawable(this.res)
            }
            is Other -> {
                null
            }
            is Bytes -> {
                BitmapDrawable(context.resources,
                    BitmapFactory.decodeByteArray(
                        bytes.toByteArray(),
                        0,
                        bytes.size
                    ))
            }
        }
    }
    @Parcelize
    @Keep
    data class Url(val url: String) : ImageData()
    @Parcelize
    @Keep
    data class ImageModel(val image: ru.melsarel.brs2.utils.general_models.models.ImageModel) : ImageData(){
        /**
         * Callers can swap the action. By default it passes the model's image and default fields
         * to loadImageWithCache on the view.
         */
        @Keep
        fun loadImage(
            view: ImageView,
            action :(ImageView, ru.melsarel.brs2.utils.general_models.models.ImageModel) -> Unit = {
                i, m-> i.loadImageWithCache(
                    m.image,
                    m.default
                )}
        ): Unit {
            action(view, image)
        }
    }
    @Parcelize
    @Keep
    data class Icon(val icon: android.graphics.drawable.Icon) : ImageData()
    @Parcelize
    @Keep
    data class Drawable(val drawable: @RawValue android.graphics.drawable.Drawable) : ImageData()
    @Parcelize
    @Keep
    data class Bitmap(val bitmap: android.graphics.Bitmap) : ImageData()
    @Parcelize
    @Keep
    data class Uri(val uri: android.net.Uri) : ImageData()
    @Parcelize
    @Keep
    data class Resource(@DrawableRes @RawRes val res: Int) : ImageData()
    @Parcelize
    @Keep
    data class Other(val image: @RawValue Any?) : ImageData()
    @Parcelize
    @Keep
    data class Bytes(val bytes: List<Byte>) : ImageData()
}
