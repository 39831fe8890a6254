/*
 * Shows caller-supplied views in a horizontal scrolling row, each wrapped in a fixed-height frame,
 * and lets the user pick one by tapping it, tinting the chosen item's images and text with the
 * selected colors. showItems rebuilds the wrappers and picks an initial selection. A global layout
 * listener then waits for the scroll view to have a width, adds the wrappers, padding both sides
 * with spacers when the row is narrower, and re-applies the selection on a later handler pass. A
 * tap updates the selection flags, repaints every item, animates a scroll that centres the item
 * and emits its data to subscribers.
 */
package ru.melsarel.brs2.mobbank.components.gallery

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import kotlin.math.ceil
import kotlin.math.max

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.mobbank.R

import rx.Observable
import rx.subjects.PublishSubject

class GalleryItemSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0):FrameLayout(context,attrs,defStyleAttr) {

    data class ColorParams(val defaultImageColor: Int,
                           val selectedImageColor: Int,
                           val defaultTextColor: Int,
                           val selectedTextColor: Int){

        companion object {
            val DEFAULT = ColorParams(Color.argb(255, 0, 0, 0),
                                      Color.argb(255, 255, 0, 0),
                                      Color.argb(255, 0, 0, 0),
                                      Color.argb(255, 255, 0, 0))
        }
    }

    /**
     * Runs on global layouts of the scroll view's tree; onWidthMeasured ignores a zero width, so
     * nothing is added until a real width is known.
     */
    private val treeViewListener = object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onWidthMeasured(galleryScrollView.width)
        }
    }

    /**
     * Item highlighted once the row is laid out; it is the first item when no code matches.
     */
    private var selectedViewWrapper: ViewWrapperData? = null

    private val selectedSubject = PublishSubject.create<ViewData>()

    private var colorParams = ColorParams.DEFAULT

    open class ViewData(val view: View, val code: String)

    data class ViewWrapperData(val wrapperView: FrameLayout,
                               val viewData: ViewData){

        var isSelected: Boolean = false
    }

    private lateinit var galleryScrollView: HorizontalScrollView
    private lateinit var galleryItemsContainer: LinearLayout

    private val viewWrappers: MutableList<ViewWrapperData> = ArrayList()

    /**
     * Emits a tap only when its ViewData is not equal to the previous emission, so tapping the
     * same item twice gives one event; share lets all subscribers use one upstream subscription.
     */
    private val selectedObservable = selectedSubject.asObservable()
            .distinctUntilChanged()
            .share()

    /**
     * Emits on every tap, repeats included.
     */
    private val selectedObservableNoDistinct = selectedSubject.asObservable()
            .share()

    init {
        // The inflated layout must contain both ids below, or the !! throws.
        View.inflate(context, R.layout.gallery_item_selector,this);

        galleryScrollView = findViewById(R.id.gallery_item_selector_scrollview)!!
        galleryItemsContainer = findViewById(R.id.gallery_item_selector_items_container)!!
    }

    fun getSelectedObservable(): Observable<ViewData> = selectedObservable

    fun getSelectedObservableNoDistinct(): Observable<ViewData> = selectedObservableNoDistinct

    fun showItems(items: List<ViewData>, height: Int, colorParams: ColorParams,
                  selectedCode: String?){

        doShowItems(items, height, colorParams, selectedCode)
    }

    private fun doShowItems(items: List<ViewData>, height: Int, colorParams: ColorParams,
                            selectedCode: String?){

        this.colorParams = colorParams

        val params = galleryItemsContainer.layoutParams
        params.height = height
        galleryItemsContainer.layoutParams = params

        // Old views and state are cleared before the empty check, so an empty list leaves a blank
        // strip with no selection.
        galleryItemsContainer.removeAllViews()

        viewWrappers.clear()
        selectedViewWrapper = null

        if(items.isEmpty()) return

        items.mapTo(viewWrappers) { createViewWrapper(it, height) }

        // A null or unknown selectedCode falls back to the first item, e.g. codes ["a","b"] with
        // "x" selects "a".
        selectedViewWrapper = viewWrappers.firstOrNull { it.viewData.code == selectedCode } ?: viewWrappers.get(0)

        // Wrappers are not attached here; attaching waits for the scroll view's width.
        galleryScrollView.viewTreeObserver.addOnGlobalLayoutListener(treeViewListener)

        requestLayout()
    }

    private fun createViewWrapper(viewData: GalleryItemSelector.ViewData, height: Int): ViewWrapperData{
        val wrapper = FrameLayout(context)
        wrapper.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)

        wrapper.addView(viewData.view)

        // Measured without constraints so measuredWidth is the item's natural width, which
        // onWidthMeasured sums.
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED))
        wrapper.layout(0, 0, wrapper.measuredWidth, wrapper.measuredHeight)

        val viewWrapper = ViewWrapperData(wrapper, viewData)

        // State is updated before emitting, so subscribers see the new selection already applied.
        viewData.view.onClick {
            onViewWrapperSelected(viewWrapper)
            selectedSubject.onNext(viewData)
        }

        return viewWrapper
    }

    internal fun onViewWrapperSelected(viewWrapper: ViewWrapperData) {
        selectedViewWrapper = viewWrapper

        viewWrappers.forEach { it.isSelected = false }

        viewWrapper.isSelected = true

        paintSelectedItem()

        scrollTo(viewWrapper.wrapperView)
    }

    private fun scrollTo(view: View){
        // Centres the item: left 300, width 100 and viewport 400 give centre 350 and target 150;
        // the target is never negative.
        val position = view.left + view.width / 2
        val x = position - galleryScrollView.width / 2

        val toX = max(0, x)

        val animator = ObjectAnimator.ofInt(galleryScrollView, "scrollX", toX)
        animator.duration = 400
        animator.start()
    }

    private fun onWidthMeasured(width: Int){
        // Zero means the scroll view has not been measured yet.
        if(width == 0) return

        galleryItemsContainer.viewTreeObserver.removeOnGlobalLayoutListener(treeViewListener)

        val allItemsWidth = viewWrappers.sumBy { it.wrapperView.measuredWidth }
        val spaceWidth = width - allItemsWidth

        // Width 1000 and items 700 leave 300, so 150 px on each side; an odd 301 rounds up to 151
        // on each side.
        if(spaceWidth > 0){
            //распределить лишнее место между левым и правым краем
            val spaceLeftRight = ceil(spaceWidth / 2.0).toInt()

            addSpace(spaceLeftRight)

            viewWrappers.forEach { galleryItemsContainer.addView(it.wrapperView) }

            addSpace(spaceLeftRight)
        }else {
            viewWrappers.forEach { galleryItemsContainer.addView(it.wrapperView) }
        }

        requestLayout()

        selectedViewWrapper?.let {
            // Posted so that the layout requested above runs first and the wrapper's left and
            // width are set before the scroll target is computed.
            handler.post { onViewWrapperSelected(it) }
        }
    }

    private fun addSpace(width: Int){
        val space = FrameLayout(context)
        space.layoutParams = ViewGroup.LayoutParams(width, 1)
        galleryItemsContainer.addView(space)
    }

    private fun paintSelectedItem(){
        viewWrappers.forEach { paintView(it.wrapperView, it.isSelected) }
    }

    private fun paintView(view: View, isSelected: Boolean){
        // Recurses through the wrapper's children, tinting only ImageViews and TextViews; other
        // views are left unchanged.
        if(view is ViewGroup){
            for(i in 0..view.childCount - 1){
                val v = view.getChildAt(i)
                paintView(v, isSelected)
            }
        }else if(view is ImageView){
            val color = if(isSelected) colorParams.selectedImageColor else colorParams.defaultImageColor
            view.setColorFilter(color)
        }else if(view is TextView){
            val color = if(isSelected) colorParams.selectedTextColor else colorParams.defaultTextColor
            view.setTextColor(color)
        }
    }
}
