/*
 * Renders a list of DetailItem rows as a shareable JPEG or A4 PDF and hands the file to the system
 * share chooser. A public share or shareReceipt call stores the title, rows, date and state in
 * fields. A format dialog then calls a renderer; below KITKAT the image path runs at once with no
 * dialog. The renderer inflates item_share_document, fills its infoPanel, writes the file into
 * dataDir and sends it through a FileProvider URI. For PDFs the rows are split over page views by
 * measuring the panel after each row. Receipt rendering follows the same paths but styles each row
 * by its tag.
 */
package ru.melsarel.brs2.mobbank.utils.sharedoc

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

import org.jetbrains.anko.dimen
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState

import timber.log.Timber

/**
 * Per-share state lives in mutable fields, so one instance renders one document at a time. context
 * must be able to inflate layouts and start activities, and every generated file is written under
 * dataDir.
 */
class ShareOperationInfoHelper(private val context: Context,
                               private val dataDir: File)
{
    companion object
    {
        // A4 size in PDF points (1/72 inch). It is used as the PdfDocument page size and as the
        // height budget for paging and for the footer check.
        private const val A4Width = 595
        private const val A4Height = 842
    }

    /**
     * These fields are set by share or shareReceipt and read later by the renderers from the
     * dialog callback, so a second share call made before a format is picked changes what gets
     * rendered.
     */
    private var title = ""
    private var date = Date()
    /**
     * shareReceipt leaves this unchanged, so a receipt footer shows the state from the last share
     * call on this instance, or UNKNOWN if there was none.
     */
    private var state = OperationState.UNKNOWN
    /**
     * Counts the rows placed on the page being filled; zero means the next item starts a new page
     * view.
     */
    private var currentRowNumberPerPage = 0
    private var infoList: List<DetailItem> = listOf()

    /**
     * Unpacks the params object into the four-argument overload.
     */
    fun share(params: ShareOperationResultParams)
    {
        share(params.infoList, params.title, params.date, params.state)
    }

    fun share(infoList: List<DetailItem>, title: String, date: Date, state: OperationState)
    {
        this.title = title
        this.infoList = infoList
        this.date = date
        this.state = state

        // PdfDocument needs API 19 (KITKAT), so older devices skip the dialog and always get a
        // JPEG. This branch has no try/catch, so a failure here propagates to the caller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
        {
            val fileExtension = buildFileName(ShareFormat.IMAGE)
            val folderPath = buildFolderPath(ShareFormat.IMAGE)
            val filePath = saveViewAsJpg(folderPath, fileExtension)
            buildShareIntent(filePath)
        }
        else
        {
            // data and dataSet are index-aligned: list entry 0 gives IMAGE and entry 1 gives PDF.
            val data = arrayListOf(ShareFormat.IMAGE, ShareFormat.PDF)
            val dataSet = arrayListOf("Изображение", "Документ PDF")
            MaterialDialog(context).let {
                it.title(text = "Укажите формат")
                it.listItems(items = dataSet) { _, index, _ ->
                    onShareFormatSelected(data[index])
                    it.dismiss()
                }
                it.negativeButton(R.string.cancel)
                it.show()
            }
        }
    }

    /**
     * Builds the file name and folder, renders in the chosen format, then shares the result. Any
     * exception from rendering, writing or getUriForFile is logged and shown as a toast instead of
     * escaping the dialog callback.
     */
    private fun onShareFormatSelected(shareFormat: ShareFormat)
    {
        try
        {
            val fileExtension = buildFileName(shareFormat)
            val folderPath = buildFolderPath(shareFormat)

            val filePath: String =
                when (shareFormat)
                {
                    ShareFormat.IMAGE -> saveViewAsJpg(folderPath, fileExtension)
                    ShareFormat.PDF -> generatePdfFromView(folderPath, fileExtension)
                }

            buildShareIntent(filePath)
        }
        catch (exception: Exception)
        {
            Timber.e(exception, "Ошибка при отправке документа")
            context.toast("Не удалось создать документ")
        }
    }

    private fun buildShareIntent(path: String)
    {
        val file = File(path)
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "ru.melsarel.brs2.mobbank.fileprovider", file)

        val intent = Intent(Intent.ACTION_SEND)

        // The MIME type follows the file extension; the file goes only as EXTRA_STREAM.
        intent.type = when (file.extension)
        {
            "pdf" -> "application/pdf"
            else -> "image/jpeg"
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, file.name)
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        context.startActivity(Intent.createChooser(intent, "Поделиться..."))
    }

    /**
     * Splits infoList into page views for the PDF. Each page is a fresh item_share_document, and
     * rows are appended to it one at a time. After each row the infoPanel is re-measured; once the
     * space left is below one minimal row, the page is closed and the next item opens a new one.
     * The row that crossed the limit stays on the page it was added to.
     */
    private fun getDetailItemViews(): ArrayList<View>
    {
        // Reset so the first item always opens a new page, even after an earlier call has left a
        // nonzero count.
        currentRowNumberPerPage = 0
        val views = ArrayList<View>()
        var headerLayout: View? = null
        var rowCountPerPage: Int? = null
        // Height available for rows on the current page, below the header card
        var pageAvailableHeight: Int? = null
        var heightRemaining: Int? = null

        val infoPanelMaxWidth = context.dimen(R.dimen.max_share_doc_info_panel_width)
        val minShareItemHeight = getMinShareItemHeight()
        val itemsCount = infoList.size

        for (item in infoList)
        {
            // Start of a page: inflate a new header layout and work out how much height its rows
            // may use.
            if (currentRowNumberPerPage == 0)
            {
                headerLayout =
                    context.layoutInflater.inflate(R.layout.item_share_document, null)
                headerLayout.findViewById<TextView>(R.id.checkTitle).text = title

                val infoCard = headerLayout.findViewById<View>(R.id.share_info_panel_card)

                val cardWidthSpec = View.MeasureSpec.makeMeasureSpec(
                    infoPanelMaxWidth,
                    View.MeasureSpec.EXACTLY
                )
                val cardHeightSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )

                // The card has to be measured before its measuredHeight is read just below.
                infoCard?.measure(cardWidthSpec, cardHeightSpec)

                // The 200 is reserved page margin on top of the header card; rowCountPerPage is
                // only an estimate and does not decide paging. Example: with an 842
                // page, a 300 card and 40-high rows, 342 is left, giving 8 rows.
                pageAvailableHeight = A4Height - infoCard?.measuredHeight!! - 200
                rowCountPerPage = pageAvailableHeight / minShareItemHeight
            }

            // The row is appended before measuring, so the check below sees the panel including
            // this row.
            createRowView(item, headerLayout!!)

            val infoPanelWidthSpec = View.MeasureSpec.makeMeasureSpec(
                infoPanelMaxWidth,
                View.MeasureSpec.EXACTLY
            )
            val infoPanelHeightSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )

            headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel)
                .measure(infoPanelWidthSpec, infoPanelHeightSpec)

            // Worked example: with 342 available and a panel now 310 high, 32 is left. With 40 as
            // the minimum row height, the page is closed.
            heightRemaining = pageAvailableHeight!! - headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel).measuredHeight

            currentRowNumberPerPage++

            if (heightRemaining!! < minShareItemHeight)
            {
                // Closing the page means the next loop pass inflates a fresh header layout.
                currentRowNumberPerPage = 0
                views.add(headerLayout)
            }
        }

        // If the last page is still open, it has not been added yet. A page closed by the final
        // item is already in views and is not added again. An empty infoList leaves
        // heightRemaining null, so the !! throws here.
        if (isViewNotAddedToPageViews(heightRemaining!!, minShareItemHeight, rowCountPerPage!!, itemsCount))
        {
            views.add(headerLayout!!)
        }

        return views
    }

    private fun isViewNotAddedToPageViews(
        heightRemaining: Int,
        minShareItemHeight: Int,
        rowCountPerPage: Int,
        itemsCount: Int
    ): Boolean
    {
        // The last page is added only if it was left open, meaning the remaining height still fits
        // a row.
        return heightRemaining >= minShareItemHeight
    }

    /**
     * Places the state footer (title and image from state) after the rows. If it does not fit on
     * the last page, that page's footer is hidden and a blank item_share_document with a shown
     * footer is appended. The method then calls itself to check the new last page. The list passed
     * in is changed in place and returned, and it must not be empty.
     */
    private fun addAcceptRequestData(viewsList: ArrayList<View>): ArrayList<View>
    {
        val views = viewsList

        val lastInfoView = views[views.size - 1]
        val acceptView = lastInfoView.findViewById<View>(R.id.footerLayout)

        if (!canAddAcceptRequestBlock(acceptView, views))
        {
            acceptView.gone()

            val newView = context.layoutInflater.inflate(R.layout.item_share_document, null)

            val footer = newView.findViewById<View>(R.id.footerLayout)

            footer.findViewById<TextView>(R.id.footerText).text = state.title()
            footer.findViewById<ImageView>(R.id.footerImage)
                .setImageResource(state.imageId())
            footer.show()

            views.add(newView)

            // The recursive call re-runs the fit check on the newly appended page, which holds no
            // rows.
            addAcceptRequestData(views)
        }
        else
        {
            acceptView.findViewById<TextView>(R.id.footerText).text = state.title()
            acceptView.findViewById<ImageView>(R.id.footerImage)
                .setImageResource(state.imageId())
            acceptView.show()
        }

        return views
    }

    /**
     * The footer fits when its height plus 50 of slack is below the A4 page height minus the rest
     * of the last page. The accept view is made visible before the page is measured, so its own
     * height is taken back out of that page height.
     */
    private fun canAddAcceptRequestBlock(acceptView: View, views: ArrayList<View>): Boolean
    {
        val lastView = views.size - 1

        val acceptBlockWidthSpec = View.MeasureSpec.makeMeasureSpec(
            context.resources.getDimension(R.dimen.max_share_doc_info_panel_width).toInt(),
            View.MeasureSpec.EXACTLY
        )

        val noLimitedSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        acceptView.measure(acceptBlockWidthSpec, noLimitedSpec)

        val headerView = views[lastView].findViewById<View>(R.id.share_info_panel_card)

        headerView.measure(acceptBlockWidthSpec, noLimitedSpec)

        val footerView = views[lastView].findViewById<View>(R.id.share_doc_footer)


        acceptView.visibility = View.VISIBLE

        footerView.measure(acceptBlockWidthSpec, noLimitedSpec)

        // Measuring the whole page re-measures its children with the accept view visible, so the
        // acceptView.measuredHeight read next belongs to the same measurement. Example: a 700-high
        // page with a 100-high footer gives a limit of 842 − 600 = 242; 100 + 50 = 150 is below
        // it, so the footer fits.
        views[lastView].measure(acceptBlockWidthSpec, noLimitedSpec)
        val currentAcceptViewHeight: Int = acceptView.measuredHeight + 50
        val maxAcceptViewHeight = (A4Height
                - (views[lastView].measuredHeight - acceptView.measuredHeight))

        return currentAcceptViewHeight < maxAcceptViewHeight
    }

    /**
     * Builds one view holding every row plus the footer for the JPEG path, with no paging. It is
     * measured at the info panel width, then laid out 595 wide and at least 842 high. A 1200-high
     * measurement gives 595×1200, and a 500-high one gives 595×842. The drawing cache is enabled
     * so the caller can read it as a bitmap.
     */
    private fun getDetailItemViewForImage(): View
    {
        val acceptBlockWidthSpec = View.MeasureSpec.makeMeasureSpec(
            context.resources.getDimension(R.dimen.max_share_doc_info_panel_width).toInt(),
            View.MeasureSpec.EXACTLY
        )

        val view = context.layoutInflater.inflate(R.layout.item_share_document, null)

        view.findViewById<TextView>(R.id.checkTitle).text = title

        ItemViewListHelper(
            context.layoutInflater,
            view.findViewById(R.id.infoPanel),
            R.layout.item_detail)
            .let { helper ->
                infoList.forEach { helper.addView(it.title, it.value) }
            }

        val footer = view.findViewById<View>(R.id.footerLayout)

        footer.findViewById<TextView>(R.id.footerText).text = state.title()
        footer.findViewById<ImageView>(R.id.footerImage)
            .setImageResource(state.imageId())
        footer.show()

        val noLimitedSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(acceptBlockWidthSpec, noLimitedSpec)

        val height = view.measuredHeight
        val viewHeight = if (A4Height > height) A4Height else height

        view.layout(0, 0, A4Width, viewHeight)

        view.isDrawingCacheEnabled = true

        return view
    }

    /**
     * Creates a helper bound to the page's infoPanel for this one item and hands it the item's
     * title and value.
     */
    private fun createRowView(item: DetailItem, view: View)
    {

        ItemViewListHelper(
            context.layoutInflater,
            view.findViewById(R.id.infoPanel),
            R.layout.item_detail)
            .addView(item.title, item.value)
    }

    /**
     * Estimates the smallest row height from item_detail: the top padding counted twice plus the
     * pixel text sizes of both text views. Example: padding 8 and text sizes 14 and 16 give 16 +
     * 30 = 46. The result is the paging threshold and the divisor for rowCountPerPage.
     */
    private fun getMinShareItemHeight(): Int
    {
        val view = context.layoutInflater.inflate(R.layout.item_detail, null)
        val margins = view.paddingTop * 2
        return (margins + view.findViewById<TextView>(R.id.name).textSize + view.findViewById<TextView>(R.id.value).textSize).toInt()
    }

    /**
     * Both formats go to dataDir; shareFormat does not change the result.
     */
    private fun buildFolderPath(shareFormat: ShareFormat): String
    {
        return dataDir.absolutePath
    }

    /**
     * Returns a whole file name, not only an extension: rsb_, then the current time from the
     * shared formatter, then .jpg or .pdf.
     */
    private fun buildFileName(shareFormat: ShareFormat): String
    {
        val format = when (shareFormat)
        {
            ShareFormat.IMAGE -> ".jpg"
            ShareFormat.PDF -> ".pdf"
        }

        var fileName = "rsb_" +
                DateUtils.simpleDateTimeSecondsFormatter.format(Date()) +
                format

        // Spaces and colons from the time format become underscores, so a formatted value "a b:c"
        // yields rsb_a_b_c.jpg.
        fileName = fileName.replace(" ", "_")
        fileName = fileName.replace(":", "_")


        return fileName
    }

    /**
     * Creates dataDir if needed, renders the single-view layout to a bitmap from its drawing cache
     * and writes it as a JPEG at quality 100. A file of the same name is overwritten, and use
     * closes the stream.
     */
    private fun saveViewAsJpg(folderPath: String, fileName: String): String
    {
        val folder = File(folderPath)

        if (!folder.exists()) folder.mkdirs()

        val bitmap = Bitmap.createBitmap(getDetailItemViewForImage().drawingCache)

        val filePath = folderPath + File.separator + fileName
        val file = File(filePath)

        file.createNewFile()

        FileOutputStream(filePath).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }

        return filePath
    }

    /**
     * Pages and footer are built before any file is touched. An IOException from writeTo is only
     * printed, so the path is still returned and shared. The document is closed in either case.
     */
    private fun generatePdfFromView(folderPath: String, fileName: String): String
    {
        val viewsList: ArrayList<View> = getDetailItemViews()
        val views = addAcceptRequestData(viewsList)

        val folder = File(folderPath)

        if (!folder.exists()) folder.mkdirs()

        val filePath = folderPath + File.separator + fileName
        val file = File(filePath)

        file.createNewFile()

        val document = PdfDocument()

        document.addViewsToDocument(views)

        try
        {
            document.writeTo(FileOutputStream(filePath))
        }
        catch (exception: IOException)
        {
            exception.printStackTrace()
        }

        document.close()

        return filePath
    }

    /**
     * Adds one A4 page per view, numbered from 1 in list order. Each page is finished inside
     * drawPage before the next startPage, which PdfDocument requires.
     */
    private fun PdfDocument.addViewsToDocument(views: ArrayList<View>): PdfDocument
    {
        views.forEachIndexed { index, view ->
            val definition = PdfDocument.PageInfo.Builder(
                A4Width,
                A4Height,
                index + 1
            ).create()
            val page = startPage(definition)

            drawPage(this, page, view)
        }

        return this
    }

    /**
     * Measures the view at the info panel width with unlimited height, lays it out at its measured
     * size from the top-left corner, draws it onto the page canvas and finishes the page.
     */
    private fun drawPage(document: PdfDocument, page: PdfDocument.Page, view: View): PdfDocument
    {
        val infoPanelMaxWidth = context.resources.getDimension(R.dimen.max_share_doc_info_panel_width).toInt()

        val infoPanelWidthSpec = View.MeasureSpec.makeMeasureSpec(
            infoPanelMaxWidth,
            View.MeasureSpec.EXACTLY
        )
        val infoPanelHeightSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )

        view.measure(infoPanelWidthSpec, infoPanelHeightSpec)

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        view.draw(page.canvas)

        document.finishPage(page)

        return document
    }

    /**
     * Returns without doing anything unless hasValidReceipt passes. It then stores a title with
     * the fiscal document number, the rows, and a date taken from the check, else from the
     * statement, else now. Unlike share, it always shows the format dialog and leaves state as it
     * was.
     */
    fun shareReceipt(statement: BankProductTransactionItem, infoList: List<DetailItem>)
    {
        if (!statement.hasValidReceipt()) return

        val check = statement.check!!

        title = "Кассовый чек №${check.fiscalDocumentNumber}"
        this.infoList = infoList
        this.date = check.dateTime ?: statement.date ?: Date()

        val data = arrayListOf(ShareFormat.IMAGE, ShareFormat.PDF)
        val dataSet = arrayListOf("Изображение", "Документ PDF")
        MaterialDialog(context).let {
            it.title(text = "Укажите формат")
            it.listItems(items = dataSet) { _, index, _ ->
                onShareReceiptFormatSelected(data[index])
                it.dismiss()
            }
            it.negativeButton(R.string.button_cancel)
            it.show()
        }
    }

    /**
     * Same flow as onShareFormatSelected but with the receipt renderers; failures are logged and
     * shown as a toast.
     */
    private fun onShareReceiptFormatSelected(shareFormat: ShareFormat)
    {
        try
        {
            val fileExtension = buildFileName(shareFormat)
            val folderPath = buildFolderPath(shareFormat)

            val filePath =
                when (shareFormat)
                {
                    ShareFormat.IMAGE -> saveReceiptAsJpg(folderPath, fileExtension)
                    ShareFormat.PDF -> generateReceiptPdfFromView(folderPath, fileExtension)
                }

            buildShareIntent(filePath)
        }
        catch (exception: Exception)
        {
            Timber.e(exception, "Ошибка при отправке документа")
            context.toast("Не удалось создать документ")
        }
    }

    /**
     * Works like getDetailItemViewForImage plus saveViewAsJpg, but styles rows by tag. TAG_TOTAL
     * gets a divider, a right-aligned 14px name and value, and margins of 16 above and below.
     * TAG_DISCOUNT gets a right-aligned name and a bottom margin, with no divider. TAG_PRICED_ITEM
     * gets a divider and a plain check row, and any other tag becomes a normal item_detail row.
     */
    private fun saveReceiptAsJpg(folderPath: String, fileName: String): String
    {
        val folder = File(folderPath)

        if (!folder.exists()) folder.mkdirs()

        val acceptBlockWidthSpec = View.MeasureSpec.makeMeasureSpec(
            context.resources.getDimension(R.dimen.max_share_doc_info_panel_width).toInt(),
            View.MeasureSpec.EXACTLY
        )

        val view = context.layoutInflater.inflate(R.layout.item_share_document, null)

        view.findViewById<TextView>(R.id.checkTitle).text = title

        val inflater = context.layoutInflater

        ItemViewListHelper(
            inflater,
            view.findViewById(R.id.infoPanel),
            R.layout.item_detail)
            .let { helper ->
                infoList.forEach {
                    when (it.tag)
                    {
                        "TAG_TOTAL" -> {
                            helper.addDivider()
                            // Inflating with infoPanel as root but without attaching gives the
                            // view LinearLayout.LayoutParams, which the cast on the next line
                            // needs. The view is then added by hand after the helper's addDivider
                            // call, which keeps the order.
                            val itemView = inflater.inflate(R.layout.item_check_detail_item, view.findViewById<LinearLayout>(R.id.infoPanel), false)
                            val layoutParams = itemView.layoutParams as LinearLayout.LayoutParams
                            layoutParams.bottomMargin = 16
                            layoutParams.topMargin = 16
                            itemView.findViewById<TextView>(R.id.name).text = it.title
                            itemView.findViewById<TextView>(R.id.name).gravity = Gravity.RIGHT
                            // COMPLEX_UNIT_PX makes 14 a raw pixel size, not scaled by density or
                            // font settings.
                            itemView.findViewById<TextView>(R.id.name).setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f)
                            itemView.findViewById<TextView>(R.id.value).text = it.value
                            itemView.findViewById<TextView>(R.id.value).setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f)
                            view.findViewById<LinearLayout>(R.id.infoPanel).addView(itemView)
                        }

                        "TAG_DISCOUNT" -> {
                            val itemView = inflater.inflate(R.layout.item_check_detail_item, view.findViewById<LinearLayout>(R.id.infoPanel), false)
                            val layoutParams = itemView.layoutParams as LinearLayout.LayoutParams
                            layoutParams.bottomMargin = 16
                            itemView.findViewById<TextView>(R.id.name).text = it.title
                            itemView.findViewById<TextView>(R.id.name).gravity = Gravity.RIGHT
                            itemView.findViewById<TextView>(R.id.value).text = it.value
                            view.findViewById<LinearLayout>(R.id.infoPanel).addView(itemView)
                        }

                        "TAG_PRICED_ITEM" -> {
                            helper.addDivider()
                            val itemView = inflater.inflate(R.layout.item_check_detail_item, view.findViewById<LinearLayout>(R.id.infoPanel), false)
                            itemView.findViewById<TextView>(R.id.name).text = it.title
                            itemView.findViewById<TextView>(R.id.value).text = it.value
                            view.findViewById<LinearLayout>(R.id.infoPanel).addView(itemView)
                        }

                        else -> helper.addView(it.title, it.value)
                    }
                }
            }

        val footer = view.findViewById<View>(R.id.footerLayout)

        footer.findViewById<TextView>(R.id.footerText).text = state.title()
        footer.findViewById<ImageView>(R.id.footerImage)
            .setImageResource(state.imageId())
        footer.show()

        val noLimitedSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(acceptBlockWidthSpec, noLimitedSpec)

        val height = view.measuredHeight
        // Height is at least one A4 page; width is laid out at 595 whatever the measured width.
        val viewHeight = if (A4Height > height) A4Height else height

        view.layout(0, 0, A4Width, viewHeight)

        view.isDrawingCacheEnabled = true

        val bitmap = Bitmap.createBitmap(view.drawingCache)

        val filePath = folderPath + File.separator + fileName
        val file = File(filePath)

        file.createNewFile()

        FileOutputStream(filePath).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }

        return filePath
    }

    /**
     * Uses the same file steps as generatePdfFromView, but the pages come from
     * getReceiptDetailItemViews and addAcceptRequestData is not called here.
     */
    private fun generateReceiptPdfFromView(folderPath: String, fileName: String): String
    {
        val viewsList: ArrayList<View> = getReceiptDetailItemViews()
        val views = viewsList

        val folder = File(folderPath)

        if (!folder.exists()) folder.mkdirs()

        val filePath = folderPath + File.separator + fileName
        val file = File(filePath)

        file.createNewFile()

        val document = PdfDocument()

        document.addViewsToDocument(views)

        try
        {
            document.writeTo(FileOutputStream(filePath))
        }
        catch (exception: IOException)
        {
            exception.printStackTrace()
        }

        document.close()

        return filePath
    }

    /**
     * Receipt version of getDetailItemViews: pages are split by the same measured infoPanel
     * height, but each row is styled by its tag as in saveReceiptAsJpg. Dividers and margins
     * therefore count toward the page height through the same measurement.
     */
    private fun getReceiptDetailItemViews(): ArrayList<View>
    {
        currentRowNumberPerPage = 0
        val views = ArrayList<View>()
        var headerLayout: View? = null
        var rowCountPerPage: Int? = null
        // Height available for rows on the current page, below the header card
        var pageAvailableHeight: Int? = null
        var heightRemaining: Int? = null

        val infoPanelMaxWidth = context.dimen(R.dimen.max_share_doc_info_panel_width)
        val minShareItemHeight = getMinShareItemHeight()
        val itemsCount = infoList.size
        val inflater = context.layoutInflater

        for (item in infoList)
        {
            if (currentRowNumberPerPage == 0)
            {
                headerLayout =
                    context.layoutInflater.inflate(R.layout.item_share_document, null)
                headerLayout.findViewById<TextView>(R.id.checkTitle).text = title

                val infoCard = headerLayout.findViewById<View>(R.id.share_info_panel_card)

                val cardWidthSpec = View.MeasureSpec.makeMeasureSpec(
                    infoPanelMaxWidth,
                    View.MeasureSpec.EXACTLY
                )
                val cardHeightSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )

                infoCard?.measure(cardWidthSpec, cardHeightSpec)

                pageAvailableHeight = A4Height - infoCard?.measuredHeight!! - 200
                rowCountPerPage = pageAvailableHeight / minShareItemHeight
            }

            // A new helper per item, bound to the current page's infoPanel; styled rows are added
            // directly to that same panel.
            ItemViewListHelper(inflater, headerLayout!!.findViewById(R.id.infoPanel), R.layout.item_detail)
                .let {
                    when (item.tag)
                    {
                        "TAG_PRICED_ITEM" -> {
                            it.addDivider()
                            val itemView = inflater.inflate(R.layout.item_check_detail_item, headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel), false)
                            itemView.findViewById<TextView>(R.id.name).text = item.title
                            itemView.findViewById<TextView>(R.id.value).text = item.value
                            headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel).addView(itemView)
                        }

                        "TAG_TOTAL" -> {
                            it.addDivider()
                            val itemView = inflater.inflate(R.layout.item_check_detail_item, headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel), false)
                            itemView.findViewById<TextView>(R.id.name).text = item.title
                            itemView.findViewById<TextView>(R.id.name).setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f)
                            itemView.findViewById<TextView>(R.id.name).gravity = Gravity.RIGHT
                            itemView.findViewById<TextView>(R.id.value).text = item.value
                            itemView.findViewById<TextView>(R.id.value).setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f)
                            // Margins are set before addView, and the infoPanel measurement below
                            // includes them.
                            val layoutParams = itemView.layoutParams as LinearLayout.LayoutParams
                            layoutParams.bottomMargin = 16
                            layoutParams.topMargin = 16
                            headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel).addView(itemView)
                        }

                        "TAG_DISCOUNT" -> {
                            val itemView = inflater.inflate(R.layout.item_check_detail_item, headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel), false)
                            val layoutParams = itemView.layoutParams as LinearLayout.LayoutParams
                            layoutParams.bottomMargin = 16
                            itemView.findViewById<TextView>(R.id.name).text = item.title
                            itemView.findViewById<TextView>(R.id.name).gravity = Gravity.RIGHT
                            itemView.findViewById<TextView>(R.id.value).text = item.value
                            headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel).addView(itemView)
                        }

                        else -> it.addView(item.title, item.value)
                    }
                }

            val infoPanelWidthSpec = View.MeasureSpec.makeMeasureSpec(
                infoPanelMaxWidth,
                View.MeasureSpec.EXACTLY
            )
            val infoPanelHeightSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )

            headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel)
                .measure(infoPanelWidthSpec, infoPanelHeightSpec)

            heightRemaining = pageAvailableHeight!! - headerLayout!!.findViewById<LinearLayout>(R.id.infoPanel).measuredHeight

            currentRowNumberPerPage++

            if (heightRemaining!! < minShareItemHeight)
            {
                // The page is closed; the next item inflates a new header layout.
                currentRowNumberPerPage = 0
                views.add(headerLayout)
            }
        }

        // The same empty-list caveat applies as in getDetailItemViews. With no
        // items, the !! calls throw.
        if (isViewNotAddedToPageViews(heightRemaining!!, minShareItemHeight, rowCountPerPage!!, itemsCount))
        {
            views.add(headerLayout!!)
        }

        return views
    }
}
