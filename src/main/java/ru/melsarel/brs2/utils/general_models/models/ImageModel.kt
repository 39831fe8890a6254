/*
 * Serializable image settings whose fields all default to null or false, and which can be wrapped
 * as ImageData.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable
import ru.melsarel.brs2.utils.help_data.ImageData

data class ImageModel (val image : String? = null,
                       val default : String? = null,
                       val backgroundColor : String? = null,
                       val color : String? = null,
                       val logoNeeded : Boolean = false,
                       val imageTablet : String? = null,
                       val mobile : String? = null): Serializable
{
    companion object{
        /**
         * A shared all-defaults instance; data class equality makes it equal to any ImageModel().
         */
        val NULL : ImageModel = ImageModel()
    }

    fun toImageData() : ImageData {
        // Builds the ImageData.ImageModel case around this same instance.
        return ImageData.ImageModel(this)
    }
}
