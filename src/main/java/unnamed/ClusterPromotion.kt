/*
 * Represents a map marker item for the maps-utils clustering library, placed at a fixed latitude
 * and longitude and carrying two images. getIcon asks the app's image loader for the main image as
 * a bitmap and hands a BitmapDescriptor to the caller asynchronously through a Glide target. If a
 * descriptor cannot be built from the loaded bitmap, or if the load fails, the bundled discount
 * drawable is passed instead.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ru.melsarel.brs2.R
import ru.melsarel.brs2.rest_api.glide.imageLoader
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import timber.log.Timber

data class ClusterPromotion(
    val tag: Int,
    val lat: Double,
    val lng: Double,
    val image: ImageModel,
    val categoryImage: ImageModel,
    private val title: String = "",
    private val snippet: String = ""
) : ClusterItem {

    /**
     * Lazy, so BitmapDescriptorFactory, which needs the Maps SDK initialised, is only touched when
     * a fallback is needed; as a body property it is outside equals and hashCode.
     */
    private val bitmapDescriptor: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_discount)
    }

    private val position: LatLng = LatLng(lat, lng)

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String {
        return title
    }

    override fun getSnippet(): String {
        return snippet
    }

    override fun getZIndex(): Float {
        return 0f
    }

    private fun customTarget(callBack: (BitmapDescriptor) -> Unit): CustomTarget<Bitmap> {
        val size = 35
        return object : CustomTarget<Bitmap>(size.dp, size.dp) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The catch also covers a callBack that throws, in which case callBack runs a
                // second time with the fallback icon.
                try {
                    callBack(BitmapDescriptorFactory.fromBitmap(resource))
                } catch (e: Exception) {
                    Timber.e(e)
                    callBack(bitmapDescriptor)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                try {
                    callBack(bitmapDescriptor)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            /**
             * Nothing from the bitmap is kept after the callback, so there is nothing to release
             * here.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
    }

    fun getIcon(context: Context, callback: (BitmapDescriptor) -> Unit) {
        context.imageLoader().asBitmap()
            .load(image.image)
            .error(categoryImage)
            .into(customTarget {
                callback(it)
            })
    }
}
