/*
 * Sealed states of the carousel block: loaded carousel data, empty, or a failure that carries a
 * TextData message.
 */
package ru.melsarel.brs2.feature_credit_detail.model.state

import ru.melsarel.brs2.feature_product_detail.data.model.base.BaseDetailBlock
import ru.melsarel.brs2.utils.help_data.TextData

sealed class Carousel {

    data class Data(val carouselData: BaseDetailBlock.Carousel) :
        Carousel()

    object Empty : Carousel()
    data class Failure(val message: TextData) : Carousel()
}
