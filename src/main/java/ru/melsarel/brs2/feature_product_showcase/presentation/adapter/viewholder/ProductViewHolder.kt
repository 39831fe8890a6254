package ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import ru.melsarel.brs2.feature_product_showcase.databinding.ItemProductShowcaseBinding
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.ProductClickListener
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.utils.isDarkThemeOn
import ru.melsarel.brs2.utils.setTextColorOnImageDependingOnBrightness
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum

class ProductViewHolder(
    binding: ItemProductShowcaseBinding,
    private val productClickListener: ProductClickListener
) : BaseViewHolder<ItemProductShowcaseBinding, Product>(binding) {

    // Listener, добавленный при предыдущей привязке
    private var backgroundLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    @SuppressLint("CheckResult")
    override fun onBind(item: Product) {
        binding.apply {
            ivProduct.loadImage(item.lightThemeImage) // Иконка продукта. Для любой темы одинаковая

            with(context) {
                // Определяем какой бэкграунд нужно установить в зависимости от темы
                val backgroundImage = if (isDarkThemeOn()) item.darkThemeBackImage else item.lightThemeBackImage
                // Установка бэкграунда и цвета для текста
                backgroundImage?.let {
                    // Используем OnGlobalLayoutListener, чтобы сначала отрисовать контент, а потом менять его цвет
                    val listener = ViewTreeObserver.OnGlobalLayoutListener {
                        // Runs on every global layout of the tree, not once, so the text color is
                        // recomputed whenever the layout changes.
                        ivBackground.setTextColorOnImageDependingOnBrightness(*arrayOf(tvProductName))
                    }
                    // Удаляем старый listener на всякий случай
                    backgroundLayoutListener?.let { ivBackground.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                    // Загружаем в биндинг нужное изображение
                    ivBackground.loadImage(backgroundImage)
                    // Added only after the load call, so the color check runs once the new image
                    // is laid out rather than on the previous one.
                    ivBackground.viewTreeObserver.addOnGlobalLayoutListener(listener)
                    backgroundLayoutListener = listener
                }
            }

            tvProductName.text = item.label // Название продукта
            // The click handler captures this item, so it is replaced on each bind to follow the
            // current product.
            itemProduct.setOnClickListener {  // Выполняем нужное действие при нажатии на карточку продукта в зависимости от кода продукта
                when(item.code) {
                    ShowCaseProductTypeEnum.DARICARD -> { productClickListener.openDaricard(item) }  // Открываем даркарту
                    ShowCaseProductTypeEnum.ACCOUNT, ShowCaseProductTypeEnum.SAVINGS_ACCOUNT -> { productClickListener.openNewAccount(item) } // Открываем экран нового счета
                    ShowCaseProductTypeEnum.SAVINGS -> { productClickListener.openSavings(item) }
                    ShowCaseProductTypeEnum.DEPOSIT -> { productClickListener.openDeposit(item) }
                    ShowCaseProductTypeEnum.CREDIT -> { productClickListener.openCashCredit(item) }
                    ShowCaseProductTypeEnum.CARDS -> { productClickListener.openIssueCard(item) }  // Открываем экран выпуска карты
                    // The only action that takes no product argument.
                    ShowCaseProductTypeEnum.CREDIT_HISTORY ->  { productClickListener.openCreditHistory() }  // Открываем экран Моя кредитная история
                    ShowCaseProductTypeEnum.INSURANCE -> { productClickListener.openInsurance(item) } // Открываем экран страхования
                    else -> { }
                }
            }
        }
    }
}
