/*
 * Builds an app-search result row for a news item in code with the Anko DSL: a clickable frame
 * holding an optional icon and a text column with the formatted date and the news text. The
 * generic override casts the search item to NewsItem and hands it to the private overload, whose
 * click callback passes the original item to the shared listener.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.commons.modules.bankinfo.news.domain.NewsItem
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.R

class NewsItemViewBuilder(context: Context, listener: OnAppSearchResultItemSelectedListener) :
    AppDataItemViewBuilder(context, listener) {
    private fun buildView(parent: ViewGroup, data: NewsItem, function: (NewsItem) -> Unit): View {
        // The frame is created from the parent's context only and is not added to parent;
        // attaching it is left to the caller.
        return parent.context.frameLayout {
            setPadding(0, DIP_8, DIP_16, DIP_8)
            background = ContextCompat.getDrawable(context, R.drawable.selectable_background)
            isClickable = true
            onClick {function(data)}
            imageView() {
                lparams(width= DIP_36, height= DIP_36){
                    horizontalMargin = DIP_16
                }
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                // Without an icon id no drawable is set, so the image slot stays empty but keeps
                // its size.
                if (data.iconId() != null) {
                    setImageDrawable(VectorDrawableCompat.create(resources, data.iconId() ?: 0, null))
                }
            }

            verticalLayout {
                // FrameLayout stacks its children, so the icon and this column overlap; the DIP_72
                // left padding keeps the text clear of the icon.
                leftPadding = DIP_72
                textView(DateUtils.formatDateSimple(data.date)) {
                    TextViewCompat.setTextAppearance(this, R.style.TextViewJRegular)
                }
                textView(data.text) {
                    this.maxLines = 5
                    this.ellipsize = TextUtils.TruncateAt.END
                    TextViewCompat.setTextAppearance(this, R.style.TextViewLightBlue)
                }
            }
        }
    }

    /**
     * Any item that is not a NewsItem makes this cast throw ClassCastException.
     */
    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        return buildView(container, item as NewsItem) {
            listener.onItemSelected(item)
        }
    }
}
