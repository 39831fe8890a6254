/*
 * Builds an account or card statement for one bank product over a date range, writes it to a file
 * under dataDir, and hands that file to the Android share sheet as CSV or PDF. share() chooses the
 * format, and onShareFormatSelected generates the file and sends it through a FileProvider URI.
 * CSV output is a quoted info block followed by one row per transaction. PDF output inflates A4
 * page layouts and places rows one at a time. Mutable fields track the remaining height, the
 * current page, the current date and a row held back for the next page, while per-currency totals
 * are collected for a summary block that is drawn last.
 */
package ru.melsarel.brs2.mobbank.utils.sharedoc

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.Date

import org.jetbrains.anko.dimen
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R

import timber.log.Timber

/**
 * Title is used both as the PDF heading and as the file-name prefix. The opening and closing
 * balance appear only when balance is given.
 */
class ShareStatementHelper(
    private val context: Context,
    private val dataDir: File,
    private val bankProductInfo: BankProductInfo,
    transactionList: List<BankProductTransactionItem>,
    private val dateStart: Date,
    private val dateEnd: Date,
    private val title: String = "Выписка по карте",
    private val balance: TransactionLogBalance? = null
) {

    /**
     * Pixel width from a dimension resource. Every measure pass uses it as the EXACTLY width, so
     * heights measured while paginating match the ones drawn in drawPage.
     */
    private val viewWidth: Int = context.dimen(R.dimen.share_pdf_view_width)
    /**
     * Remaining vertical space on the current page. createPage sets it and createRowView reduces
     * it by each placed row and date header. It stays null until the first page exists.
     */
    private var maxViewHeight: Int? = null
    private var minHeaderRowHeight: Int? = null

    /**
     * Текущее количество строк с операциями. Сбрасывается в 0, когда закончилась страница
     */
    private var currentRowNumberPerPage = 0

    /**
     * Текущий показываемый день
     */
    private var currentDate: String? = null

    /**
     * Текущее количество записей за день. Сбрасывается, когда меняется день
     */
    private var currentRowNumberPerDate = 1

    // таблица итого
    private val totalIncomes: HashMap<String, Long> = HashMap<String, Long>()
    /**
     * Keyed by currency or loyalty currency. Zero and negative amounts go here, so these sums are
     * never positive and addSummaryData negates them for display. Every currency seen gets a key
     * in both maps.
     */
    private val totalOutcomes: HashMap<String, Long> = HashMap<String, Long>()

    /**
     * Finished pages in order. createRowView appends a page when a row does not fit, and
     * createPageViews appends the last open page.
     */
    private var pageViews: ArrayList<View> = ArrayList()

    /**
     * Счетчик созданных страниц
     */
    private var countPages: Int = 1

    /**
     * Page being filled. It is null after createRowView closes a page and until createPage
     * inflates the next one.
     */
    private var currentPdfView: View? = null

    /**
     * Строка, не вошедшая на предыущую страницу
     */
    private var stashedRow: BankProductTransactionItem? = null

    /**
     * Container inside currentPdfView that receives date headers and rows.
     */
    private var statementTransactionsBlock: LinearLayout? = null
    private val layoutInflater: LayoutInflater = context.layoutInflater

    /**
     * Both CSV and PDF iterate this reversed copy, so the last item of transactionList is output
     * first.
     */
    private val transactions: List<BankProductTransactionItem> = transactionList.reversed()

    /**
     * PdfDocument needs API 19 (KITKAT), so older devices get the CSV straight away with no
     * dialog.
     */
    fun share() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val document = generateCsvStatement()
            buildShareIntent(document)
            return
        }

        // formats and titles are matched by position, and the dialog's index picks from formats. A
        // new format needs its title at the same index.
        val formats = arrayListOf(ShareStatementFormat.CSV, ShareStatementFormat.PDF)
        val titles = arrayListOf("Документ CSV")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            titles.add("Документ PDF")
        }

        // Picking an item generates and shares the file, then closes the dialog. Cancel does
        // nothing.
        MaterialDialog(context).show {
            title(text = "Укажите формат")
            listItems(items = titles) { _, index, _ ->
                onShareFormatSelected(formats[index])
                dismiss()
            }
            negativeButton(R.string.action_cancel)
        }
    }

    /**
     * Any exception from generating or sharing, including NullPointerException from the
     * force-unwrapped product fields, is logged and reported to the user as a toast.
     */
    internal fun onShareFormatSelected(format: ShareStatementFormat) {
        try {
            val document = when (format) {
                ShareStatementFormat.CSV -> generateCsvStatement()
                ShareStatementFormat.PDF -> generatePdfStatement()
            }
            buildShareIntent(document)
        } catch (e: Exception) {
            Timber.e(e, "Ошибка при отправке документа")
            context.toast("Не удалось создать документ")
        }
    }

    /**
     * Создает pdf-файл и пишет в него все полученные данные.
     * Формат страниц A4
     *
     * @return путь к созданному документу
     */
    private fun generatePdfStatement(): String {
        // The path holds a timestamp to the second. createNewFile does nothing if the file already
        // exists, and FileOutputStream truncates it anyway.
        val path = getFilePathByTitle(title, "pdf")
        File(path).createNewFile()
        val document = fillDocumentByTransactions(PdfDocument())
        val docFile = File(path)
        // An IOException becomes a RuntimeException that onShareFormatSelected catches. The
        // document is closed in finally whether or not writing succeeded.
        try {
            document.writeTo(FileOutputStream(docFile))
        } catch (ex: IOException) {
            throw RuntimeException("Не получилось записать данные в pdf файл")
        } finally {
            document.close()
        }
        return path
    }

    private fun generateCsvStatement(): String {
        val path = getFilePathByTitle(title, "csv")
        File(path).createNewFile()

        // The text is encoded as cp1251, and writeRowToCsv ends every line with CRLF.
        val writer = BufferedWriter(
            OutputStreamWriter(
                FileOutputStream(path),
                "cp1251"
            )
        )

        // The info block must come before the transaction table, because both write to the same
        // stream in sequence.
        fillOperationsBlockForCsv(writer)
        fillTransactionsForCsv(writer)

        writer.close()
        return path
    }

    private fun fillOperationsBlockForCsv(writer: BufferedWriter) {
        // With no masked card number the product is labelled with INVOICE_LABEL. productName and
        // accountNumber are force-unwrapped, so a null throws.
        val cardLabel = if (bankProductInfo.maskedCardNumber == null) INVOICE_LABEL else "КАРТА"
        writeRowToCsv(writer, StatementOperationsData(cardLabel, bankProductInfo.productName!!).getList())

        // A blank but non-null card number keeps the card label from above but gets no number row.
        if (!bankProductInfo.maskedCardNumber.isNullOrBlank()) {
            writeRowToCsv(writer, StatementOperationsData("НОМЕР КАРТЫ", bankProductInfo.maskedCardNumber!!).getList())
        }
        writeRowToCsv(writer, StatementOperationsData("НОМЕР СЧЕТА", bankProductInfo.accountNumber!!).getList())
        writeRowToCsv(writer, StatementOperationsData("ПЕРИОД ВЫПИСКИ", getPeriodStr()).getList())

        // Both balance rows are written when the balance object exists.
        if (balance != null) {
            writeRowToCsv(
                writer, listOf(
                    "БАЛАНС НА ${DateUtils.simpleFormatter.format(dateStart)}",
                    CurrencyAndNumbers.formatCurrencyAmount(balance.startBalance, bankProductInfo.currency)
                )
            )
            writeRowToCsv(
                writer, listOf(
                    "БАЛАНС НА ${DateUtils.simpleFormatter.format(dateEnd)}",
                    CurrencyAndNumbers.formatCurrencyAmount(balance.endBalance, bankProductInfo.currency)
                )
            )
        }

        writeRowToCsv(
            writer,
            StatementOperationsData(
                "ДАТА И ВРЕМЯ ФОРМИРОВАНИЯ ВЫПИСКИ",
                DateUtils.formatDateTimeSimple(Date())
            ).getList()
        )
    }

    /**
     * Every field is wrapped in double quotes, and each inner double quote becomes a single quote
     * instead of being doubled. For example, ab"c is written as "ab'c", so no field contains a
     * bare quote.
     */
    private fun writeRowToCsv(writer: BufferedWriter, list: List<String>) {
        writer.append(list.map { "\"${it.replace('"', '\'')}\"" }.joinToString(",") + "\r\n")
    }

    /**
     * The CSV info block and the PDF header both use this text.
     */
    private fun getPeriodStr(): String = "с ${DateUtils.russianDateAsTextFormatter.format(dateStart)} года " +
            "по ${DateUtils.russianDateAsTextFormatter.format(dateEnd)} года"

    private fun fillTransactionsForCsv(writer: BufferedWriter) {
        // The column title row comes first. Rows with a bonusAmount use the loyalty builder, and
        // all other rows use the plain one.
        writeRowToCsv(writer, StatementTransactionRawData.getTITLES())

        transactions.forEach {
            if (it.bonusAmount != null) {
                writeRowToCsv(writer, LoyaltyStatementTransactionRawData.create(it).getList())
            } else {
                writeRowToCsv(writer, StatementTransactionRawData.create(it).getList())
            }
        }
    }

    /**
     * The order matters: createPageViews fills the totals that addSummaryData renders, and only
     * then are the finished views drawn into the document.
     */
    private fun fillDocumentByTransactions(document: PdfDocument): PdfDocument {
        val views = createPageViews()
        val countedViews = addSummaryData(views)
        return addViewsToDocument(countedViews, document)
    }

    /**
     * Создает представления страниц документа с операциями
     */
    private fun createPageViews(): ArrayList<View> {
        // обнуляем
        countPages = 1
        currentRowNumberPerPage = 0
        currentRowNumberPerDate = 1
        currentDate = null
        statementTransactionsBlock = null
        pageViews = ArrayList()
        maxViewHeight = null
        minHeaderRowHeight = getMinHeaderRowHeight()
        stashedRow = null
        currentPdfView = null

        // Each pass first lets createPage open a page if the previous row closed one, which also
        // places any held-back row. Then the current row is placed or held back. For rows A, B, C
        // where B overflows page 1: B is stashed and page 1 closed; the next pass opens page 2,
        // places B, then C.
        for (row in transactions) {
            createPage()
            createRowView(row)
        }

        // обработка последней транзакции в списке
        if (stashedRow != null || transactions.isEmpty()) createPage()
        // After the final createPage this is the page holding the last stashed row, or a single
        // empty page when there are no transactions. It is still open, so it is appended here.
        currentPdfView?.let {
            pageViews.add(it)
            currentPdfView = null
        }

        return pageViews
    }

    /**
     * Создает новую страницу, если необходимо. Обрабатывает текущую отложенную запись, если такая имеется
     */
    private fun createPage() {
        // A page is inflated only when the counter is zero, which happens at the start and after
        // createRowView closes a page. The space left for rows starts as A4Height minus the
        // measured header height minus a fixed 150.
        if (currentRowNumberPerPage == 0) {
            val view = layoutInflater.inflate(R.layout.view_a4_statement, null)
            currentPdfView = view
            val pageHeaderView = view.findViewById<View>(R.id.statement_header)
            pageHeaderView.measure(
                MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            maxViewHeight = A4Height - pageHeaderView.measuredHeight - 150
            statementTransactionsBlock = view.findViewById(R.id.statement_transactions_block)

            val operationsBlockView = view.findViewById<View>(R.id.statement_operations_block)
            operationsBlockView.measure(
                MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            // countPages grows only when a page closes. Only the first page shows the operations
            // block, and its measured height is taken out of the row space; later pages hide it.
            if (countPages > 1) {
                operationsBlockView.visibility = View.GONE
            } else {
                fillOperationsBlockView(view)
                maxViewHeight = maxViewHeight!! - operationsBlockView.measuredHeight
            }
        }
        // The held-back row goes onto the new page before the loop's current row, so the order is
        // kept.
        stashedRow?.let { createRowView(it); stashedRow = null }
    }

    /**
     * Считает суммы итогов
     */
    private fun calculateSummaryAmounts(item: BankProductTransactionItem) {
        // Runs only when a row is actually placed, so a stashed row is counted once, on the page
        // that takes it. Bonus rows add bonusAmount under their loyalty currency, and other rows
        // add totalAmount under currency. For example, RUB 500 goes to incomes and RUB -200 to
        // outcomes. totalAmount is unwrapped even for bonus rows.
        val currency: String
        var amount = item.totalAmount!!
        if (item.bonusAmount != null) {
            amount = item.bonusAmount!!
            currency = item.bonusCurrency.getLoyaltyCurrency()
        } else {
            currency = item.currency!!
        }

        if (!totalIncomes.containsKey(currency)) totalIncomes[currency] = 0L
        if (!totalOutcomes.containsKey(currency)) totalOutcomes[currency] = 0L

        if (amount > 0) {
            totalIncomes[currency] = totalIncomes[currency]!! + amount
        } else {
            totalOutcomes[currency] = totalOutcomes[currency]!! + amount
        }
    }

    /**
     * The result is twice the header layout's top padding plus its text size in pixels, truncated.
     * For example, padding 8 and text size 28.5 give 44.5, which becomes 44.
     */
    private fun getMinHeaderRowHeight(): Int {
        val v = layoutInflater.inflate(R.layout.pdf_transaction_row_header, null)
        val padding = v.paddingTop * 2
        val titleText = v.findViewById<TextView>(R.id.column_amount)
        val textSize = titleText.textSize
        return (padding + textSize).toInt()
    }

    /**
     * Добавляет данные с итоговыми суммами пополнений и списаний
     * @param views представления страниц документа
     */
    private fun addSummaryData(views: ArrayList<View>): ArrayList<View> {
        // When both maps are empty, no row was placed and no summary is added. Otherwise the
        // income and outcome lines are inflated into the last page's summary block, with outcomes
        // negated, so -200 is shown as 200.
        val lastPageIndex = views.size - 1
        if (totalIncomes.size == 0 && totalOutcomes.size == 0) return views

        val summaryBlockView = views[lastPageIndex].findViewById<View>(R.id.statement_summary_block)
        val incomesBlockView = views[lastPageIndex].findViewById<LinearLayout>(R.id.statement_summary_block_incomes)
        for (item in totalIncomes) {
            val incomeTextView = layoutInflater.inflate(R.layout.pdf_statement_summary_text, null) as TextView
            incomeTextView.text = CurrencyAndNumbers.formatCurrencyAmount(item.value, item.key)
            incomesBlockView.addView(incomeTextView)
        }
        val outcomesBlockView =
            views[lastPageIndex].findViewById<LinearLayout>(R.id.statement_summary_block_outcomes)
        for (item in totalOutcomes) {
            val outcomeTextView = layoutInflater.inflate(R.layout.pdf_statement_summary_text, null) as TextView
            outcomeTextView.text = CurrencyAndNumbers.formatCurrencyAmount(-1 * item.value, item.key)
            outcomesBlockView.addView(outcomeTextView)
        }

        // The summary block stays on the last page only when it fits below the rows and above the
        // footer.
        if (canAddSummaryBlock(summaryBlockView, views)) {
            return views
        }

        // Otherwise the block is hidden here, and a page without the operations block and
        // transactions header is appended. The recursive call renders the totals again into that
        // page's own summary block.
        summaryBlockView.visibility = View.GONE
        val newPageView = layoutInflater.inflate(R.layout.view_a4_statement, null)
        newPageView.findViewById<View>(R.id.statement_operations_block).visibility = View.GONE
        newPageView.findViewById<View>(R.id.statement_transactions_header).visibility = View.GONE

        views.add(newPageView)

        // не удалось добавить, пробуем добавить на следующую страницу
        return addSummaryData(views)
    }

    /**
     * Everything is measured at viewWidth with unspecified height. The free space is the page
     * height minus the transaction block and footer, and it must exceed the summary height plus a
     * fixed 150. For example, page 900, rows 500 and footer 100 leave 300, which is more than 120
     * + 150 = 270, so the block fits.
     */
    private fun canAddSummaryBlock(summaryBlockView: View, views: ArrayList<View>): Boolean {
        val lastPageIndex = views.size - 1
        summaryBlockView.measure(
            MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val transactionsBlockView = views[lastPageIndex].findViewById<View>(R.id.statement_transactions_block)
        transactionsBlockView.measure(
            MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val statementFooterView = views[lastPageIndex].findViewById<View>(R.id.statement_footer)
        // The block is made visible before the page is measured, so the page height includes it.
        summaryBlockView.visibility = View.VISIBLE
        statementFooterView.measure(
            MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        views[lastPageIndex].measure(
            MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        return (views[lastPageIndex].measuredHeight - transactionsBlockView.measuredHeight -
                statementFooterView.measuredHeight) > (summaryBlockView.measuredHeight + 150)
    }

    /**
     * Called only for the first page. The key shows INVOICE_LABEL only when there is no card
     * number. The card number line is shown only when not empty, and each balance block is removed
     * when its value is null.
     */
    private fun fillOperationsBlockView(view: View) {
        val pdfHeaderTitle = view.findViewById<TextView>(R.id.statement_header_title)
        pdfHeaderTitle.text = title

        val pdfHeaderOperationsKey = view.findViewById<TextView>(R.id.pdf_header_operations_key)
        pdfHeaderOperationsKey.showIf(INVOICE_LABEL, bankProductInfo.maskedCardNumber == null)
        view.findViewById<TextView>(R.id.pdf_header_operations_value).text = bankProductInfo.productName

        // номер карты
        val pdfHeaderCardValue = view.findViewById<TextView>(R.id.pdf_header_card_value)
        pdfHeaderCardValue.showIfNotEmpty(bankProductInfo.maskedCardNumber)

        // номер счета
        view.findViewById<TextView>(R.id.pdf_header_account_value).text = bankProductInfo.accountNumber!!

        // период выписки
        view.findViewById<TextView>(R.id.pdf_header_period_value).text = getPeriodStr()
        // дата формирования выписки
        view.findViewById<TextView>(R.id.pdf_header_create_date_value).text =
            DateUtils.simpleDateTimeSecondsFormatter.format(Date())

        // startBalance and endBalance are checked separately, so one balance line can show while
        // the other is hidden.
        if (balance?.startBalance != null) {
            view.findViewById<TextView>(R.id.statement_balance_from_key).text =
                "БАЛАНС НА ${DateUtils.simpleFormatter.format(dateStart)}"
            view.findViewById<TextView>(R.id.statement_balance_from_value).text =
                CurrencyAndNumbers.formatCurrencyAmount(balance.startBalance, bankProductInfo.currency)

        } else {
            view.findViewById<View>(R.id.statement_balance_from_block).gone()
        }

        if (balance?.endBalance != null) {
            view.findViewById<TextView>(R.id.statement_balance_to_key).text =
                "БАЛАНС НА ${DateUtils.simpleFormatter.format(dateEnd)}"
            view.findViewById<TextView>(R.id.statement_balance_to_value).text =
                CurrencyAndNumbers.formatCurrencyAmount(balance.endBalance, bankProductInfo.currency)
        } else {
            view.findViewById<View>(R.id.statement_balance_to_block).gone()
        }
    }

    /**
     * Pages are numbered from 1 in list order at A4 size. The page-count label is set before
     * drawPage, because drawing captures the view's current text.
     */
    private fun addViewsToDocument(
        views: java.util.ArrayList<View>,
        document: PdfDocument
    ): PdfDocument {

        var countedDocument: PdfDocument = document
        var count = 0
        for (v in views) {
            count += 1
            val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(
                A4Width, A4Height,
                count
            ).create()
            // PdfDocument allows one open page at a time, and drawPage finishes this one before
            // the next startPage.
            val page = document.startPage(pageInfo)

            // add page number
            val pageNumberView: TextView = v.findViewById(R.id.pdf_page_count)
            pageNumberView.text = "стр. $count из ${views.size}"

            countedDocument = drawPage(document, page, v)
        }

        return countedDocument
    }

    /**
     * A date header is built when this row starts a new date or a new page. The row and header are
     * then measured together. If they exceed the remaining space, nothing is added, no total is
     * counted, the row is stashed and the page is closed. Otherwise both are added, the space is
     * reduced, and the counters and totals are updated.
     */
    private fun createRowView(stashedRow: BankProductTransactionItem): View {
        var view = layoutInflater.inflate(R.layout.pdf_transaction_row, null)
        var rowHeaderView: View? = null
        // Falls back to operationDate. When both dates are null the key is an empty string, so all
        // undated rows share one header per page.
        val rowDate = stashedRow.date ?: stashedRow.operationDate
        var formatDate: String
        var time: String

        if (rowDate != null) {
            formatDate = DateUtils.yyyymmddDateFormatter.format(rowDate)
            time = DateUtils.timeFormatter.format(rowDate)
        } else {
            formatDate = ""
            time = ""
        }

        var rowHeaderViewHeight = 0
        // currentDate changes even if the row is later stashed. The next page still gets a header
        // because the counter is reset to 0.
        if (isMustCreateRowHeader(formatDate)) {
            currentDate = formatDate
            rowHeaderView = createRowHeaderView(stashedRow)
            rowHeaderView.measure(
                MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            rowHeaderViewHeight = rowHeaderView.measuredHeight
        }

        view.findViewById<TextView>(R.id.column_date).text = time
        view.findViewById<TextView>(R.id.column_operation).text = stashedRow.location
        val columnRowInfoView = view.findViewById<TextView>(R.id.column_rowInfo)

        if (stashedRow.bonusDescription != null) columnRowInfoView.text = stashedRow.bonusDescription
        else columnRowInfoView.text = stashedRow.merchantCategory


        val columnAmountView = view.findViewById<TextView>(R.id.column_amount)
        if (stashedRow.bonusAmount != null) {
            columnAmountView.text = CurrencyAndNumbers.formatCurrencyAmount(
                stashedRow.bonusAmount!!, stashedRow.bonusCurrency.getLoyaltyCurrency()
            )
        } else {
            columnAmountView.text = StatementTransactionRawData.formatMoney(
                stashedRow.totalAmount!!, stashedRow.currency
            )
        }
        view.measure(
            MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        // The header and row stay together: a header is never left on a page without its row.
        if ((maxViewHeight!! < view.measuredHeight + rowHeaderViewHeight)) {
            this.stashedRow = stashedRow
            currentRowNumberPerPage = 0
            countPages += 1
            pageViews.add(currentPdfView!!)
            currentPdfView = null
        } else {
            if (rowHeaderView != null) statementTransactionsBlock!!.addView(rowHeaderView)
            statementTransactionsBlock!!.addView(view)
            maxViewHeight = (maxViewHeight!! - view.measuredHeight - rowHeaderViewHeight)
            ++currentRowNumberPerPage
            currentRowNumberPerDate++
            calculateSummaryAmounts(stashedRow)
        }

        return view
    }

    /**
     * A date change or an empty page needs a header, so each page opens with one.
     */
    private fun isMustCreateRowHeader(formatDate: String) =
        (currentDate != formatDate || currentRowNumberPerPage == 0)

    /**
     * Shows the day without the year, using date and then operationDate. The counter is read
     * before it is raised here, so only the first header on a page keeps the column titles. It
     * also counts headers, so the counter exceeds the number of rows.
     */
    private fun createRowHeaderView(item: BankProductTransactionItem): View {
        val rowHeaderView = layoutInflater.inflate(R.layout.pdf_transaction_row_header, null)

        val dateText: String = if (item.date != null) {
            DateUtils.russianDateNoYearAsTextFormatter.format(item.date)
        } else if (item.operationDate != null) {
            DateUtils.russianDateNoYearAsTextFormatter.format(item.operationDate)
        } else {
            ""
        }
        rowHeaderView.findViewById<TextView>(R.id.column_date).text = dateText

        // если не первая строка на странице, скрываем остальные заголовки
        if (currentRowNumberPerPage != 0) {
            rowHeaderView.findViewById<View>(R.id.column_operation).gone()
            rowHeaderView.findViewById<View>(R.id.column_rowInfo).gone()
            rowHeaderView.findViewById<View>(R.id.column_amount).gone()
        }

        currentRowNumberPerPage += 1
        currentRowNumberPerDate = 1
        return rowHeaderView
    }

    /**
     * The height is left unspecified, so the view takes its natural height. It is laid out at the
     * origin and drawn onto the page canvas, and the page is finished.
     */
    private fun drawPage(
        document: PdfDocument,
        page: PdfDocument.Page,
        v: View
    ): PdfDocument {

        v.measure(
            MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)

        val canvas = page.canvas
        v.draw(canvas)
        document.finishPage(page)

        return document
    }

    /**
     * Creates dataDir with a one-level mkdir if it is missing. Spaces and colons are then replaced
     * across the whole path, directory included, so "Выписка по карте" becomes "Выписка_по_карте".
     */
    private fun getFilePathByTitle(name: String, extension: String): String {
        if (!dataDir.exists()) {
            dataDir.mkdir()
        }
        val path =
            dataDir.absolutePath + File.separator + name + "_" + DateUtils.simpleDateTimeSecondsFormatter.format(
                Date()
            ) + "." + extension
        return path.replace(" ", "_").replace(":", "_")
    }

    /**
     * The URI comes from FileProvider, so the receiving app reads the file through a content URI
     * rather than a file path.
     */
    private fun buildShareIntent(path: String) {
        val file = File(path)
        val fileUri = FileProvider.getUriForFile(context, "ru.melsarel.brs2.mobbank.fileprovider", file)

        val intent = Intent(Intent.ACTION_SEND).apply {
            // PDF files are sent as application/pdf, CSV files as text/plain.
            type = if (file.extension == "pdf") "application/pdf" else TXT_MIME_TYPE
            putExtra(Intent.EXTRA_SUBJECT, file.name)
            putExtra(Intent.EXTRA_STREAM, fileUri)
        }

        context.startActivity(Intent.createChooser(intent, "Поделиться..."))
    }

    companion object {
        private const val INVOICE_LABEL = "СЧЕТ"
        /**
         * A4 in PostScript points (1/72 inch), the unit that PdfDocument.PageInfo uses for page
         * size.
         */
        private const val A4Width = 595
        private const val A4Height = 842

        private const val TXT_MIME_TYPE = "text/plain"

        /**
         * A null or blank bonus currency becomes "BNS", and any other value is returned unchanged.
         * The result is both the key in the totals maps and the currency used to format bonus
         * amounts.
         */
        fun String?.getLoyaltyCurrency() = if (this.isNullOrBlank()) "BNS" else this
    }
}
