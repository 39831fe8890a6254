package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.ImageData

/**
 * Single shared product entry with id 0, a NULL image model and isArrested false.
 */
object LoadingProductUIModel : ProductInfo(0, ImageData.set(ImageModel.NULL), isArrested = false)
