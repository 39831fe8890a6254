/*
 * Converts showcase products received from the network into Product display models, producing one
 * output per input in the same order. The code and parent code of each DTO are resolved to enums.
 * The light and dark theme blocks are flattened into separate enabled flags and image paths. A
 * missing theme block leaves its fields null instead of failing.
 */
package ru.melsarel.brs2.feature_product_showcase.data

import javax.inject.Inject
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.rest_api.model.showcase.products.ShowcaseProductDto
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductParentCodeEnum
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum

/**
 * Маппер между моделью шоукейса из сети и моделью для отображения
 */
class ProductMapper @Inject constructor() {

    fun mapDtoListToVoList(dtoList: List<ShowcaseProductDto>): List<Product> {
        // An empty input gives an empty list, and no item is dropped or reordered.
        return dtoList.map { productDto -> mapDtoToVo(productDto) }
    }

    private fun mapDtoToVo(productDto: ShowcaseProductDto): Product {
        // A null code is passed to nameOf as an empty string, while parentCode is passed as it is.
        val code = ShowCaseProductTypeEnum.nameOf(productDto.code.orEmpty())
        val parentCode = ShowCaseProductParentCodeEnum.nameOf(productDto.parentCode)
        // Every theme value is read through safe calls, so a missing theme, image or back image
        // makes only that field null.
        val isEnabledLightTheme = productDto.lightTheme?.isEnabledAndroid
        val lightImagePath = productDto.lightTheme?.image?.image
        val isBackEnabledLightTheme = productDto.lightTheme?.isBackEnabledAndroid
        val lightBackgroundImagePath = productDto.lightTheme?.backImage?.image
        val isEnabledDarkTheme = productDto.darkTheme?.isEnabledAndroid
        val darkImagePath = productDto.darkTheme?.image?.image
        val isBackEnabledDarkTheme = productDto.darkTheme?.isBackEnabledAndroid
        val darkBackgroundImagePath = productDto.darkTheme?.backImage?.image
        // The arguments are positional, so their order must match the parameter order of the
        // Product constructor.
        return Product(
            code,
            "code",
            parentCode,
            productDto.label,
            productDto.orderNum,
            isEnabledLightTheme,
            lightImagePath,
            isBackEnabledLightTheme,
            lightBackgroundImagePath,
            isEnabledDarkTheme,
            darkImagePath,
            isBackEnabledDarkTheme,
            darkBackgroundImagePath
        )
    }
}
