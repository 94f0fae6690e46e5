/*
 * Fetches the user's reports from the server, shows them in a list, lets the user narrow the list
 * to one month and year, and opens a spreadsheet download link for a chosen period. onCreate wires
 * the buttons and calls setData, which sets currentMonth and currentYear to today, attaches an
 * adapter over reportDataList and starts the request; onSuccess and onError then fill that shared
 * list or show the no-data view. The menu popup either opens the month/year sheet, whose Apply
 * runs filterHistoryData, or builds the download URL. filterHistoryData also updates currentMonth
 * and currentYear, so a download after filtering uses the filtered period.
 */
package com.zalrirex.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalrirex.R
import com.zalrirex.adapter.ReportListAdapter
import com.zalrirex.databinding.BottomMonthYearDialogBinding
import com.zalrirex.databinding.ReportOptionMenuBinding
import com.zalrirex.models.ApiResponse
import com.zalrirex.models.report.ReportListItem
import com.zalrirex.models.report.ReportResponse
import com.zalrirex.network.ApiCallListener
import com.zalrirex.network.ApiClient
import com.zalrirex.network.AppConstants
import com.zalrirex.network.RetrofitApiCall
import com.zalrirex.utils.AppPrefs
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.activity_install_report.*

class ReportListActivity : BaseActivity(), ApiCallListener {

    // Created in setData before the request starts, so it is initialised by the time onSuccess
    // calls notifyDataSetChanged on it.
    private lateinit var reportListAdapter: ReportListAdapter
    // Holds every row from the last successful response; the first adapter reads this same list,
    // so clearing and refilling it, then notifying, refreshes the screen.
    private var reportDataList = ArrayList<ReportListItem>()
    // Always two digits, "01" to "12", because it is sent as a path segment of the download URL.
    private var currentMonth = ""
    private var currentYear = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_install_report)
        setClickListeners()
        setData()
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, ReportListActivity::class.java)
        }
    }

    private fun setData() {
        val c = Calendar.getInstance(Locale.ENGLISH)
        val month = c.get(Calendar.MONTH) + 1
        // Calendar.MONTH counts from zero, so March gives 2, then 3 after adding one, padded to
        // "03"; December gives "12" with no padding.
        currentMonth = "" + (if (month < 10) "0" else "") + month
        currentYear = "" + c.get(Calendar.YEAR).toString()
        reportListAdapter = ReportListAdapter(
            this, reportDataList
        ) {
            // The callback gets a row position, which indexes reportDataList because this adapter
            // shows that list.
            startActivity(ReportDetailsActivity.getIntent(this, reportDataList[it]))
        }
        reportList.adapter = reportListAdapter
        getReportList()
    }

    private fun setClickListeners() {
        imgBack.setOnClickListener { onBackPressed() }

        imgMenu.setOnClickListener { showPopupWindow() }
    }

    private fun getReportList() {
        // The spinner is hidden again in onSuccess or onError, whichever the request ends in.
        showProgress()
        RetrofitApiCall.hitApi(
            ApiClient.apiInterFace.getReport(),
            this,
            AppConstants.REQUEST_CODE.REPORT_LIST
        )
    }

    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        // Only the common envelope is parsed first, so the code can be checked before the full
        // report payload is parsed.
        val apiResponse = RetrofitApiCall.getPayload(ApiResponse::class.java, response)
        if (apiResponse.code == AppConstants.RESPONSE_CODE.API_SUCCESS.toString()) {
            val reportResponse = RetrofitApiCall.getPayload(ReportResponse::class.java, response)
            reportDataList.clear()
            // A success response must carry reportData and its reportList; if either is null the
            // non-null assertion throws.
            reportDataList.addAll(reportResponse.reportData!!.reportList!!)
            reportListAdapter.notifyDataSetChanged()
        } else showToast(apiResponse.message!!)
        // Rows from an earlier load stay when the code is not a success, because the list is
        // cleared only on success.
        if (reportDataList.isEmpty()) noData.visibility = View.VISIBLE
    }

    override fun onError(response: String, requestCode: Int) {
        hideProgress()
        showToast(response)
        // Any rows already shown stay in place beneath the no-data view.
        noData.visibility = View.VISIBLE
    }

    private fun showPopupWindow() {
        val view = layoutInflater.inflate(R.layout.report_option_menu, null)
        val binding = DataBindingUtil.bind<ReportOptionMenuBinding>(view)!!
        val popupWindow =
            com.zalrirex.utils.PopupWindow(this, view)

        binding.selectMonth.setOnClickListener {
            showDateYearPopup()
            popupWindow.dismiss()
        }

        binding.downloadReport.setOnClickListener {
            // The URL is the spreadsheet endpoint followed by auth token, year and month, so March
            // of the current year ends in that year then "/03".
            val url = ApiClient.url(AppConstants.API_END_POINT.EXCEL_LINK) +
                "${AppPrefs.getAuthToken(this)}/$currentYear/$currentMonth"
            val i = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            // The URL is handed to whatever app handles ACTION_VIEW for it, such as a browser.
            startActivity(i)
            popupWindow.dismiss()
        }

        popupWindow.showOnAnchor(imgMenu, 2, 0)
    }

    private fun showDateYearPopup() {
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val binding = DataBindingUtil.inflate<BottomMonthYearDialogBinding>(
            layoutInflater, R.layout.bottom_month_year_dialog, null, false
        )
        dialog.setContentView(binding.root)
        // Not cancellable, so the sheet closes only through Apply or Cancel.
        dialog.setCancelable(false)
        val calendar = Calendar.getInstance()
        // English month names run January to December from index 0, matching Calendar.MONTH, so
        // the current month can be preselected by that index.
        val months = DateFormatSymbols(Locale.ENGLISH).months
        binding.monthSpinner.adapter = ArrayAdapter(this, R.layout.spinner_item, months)
        binding.monthSpinner.setSelection(calendar.get(Calendar.MONTH), true)

        val years =
            arrayOf("" + calendar.get(Calendar.YEAR).toString(), "" + (calendar.get(Calendar.YEAR) - 1).toString())
        binding.yearSpinner.adapter = ArrayAdapter(this, R.layout.spinner_item, years)
        binding.apply.setOnClickListener {
            // Spinner position plus one gives months 1 to 12.
            filterHistoryData(binding.monthSpinner.selectedItemPosition + 1, binding.yearSpinner.selectedItem.toString())
            dialog.dismiss()
        }
        binding.cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun filterHistoryData(month: Int, year: String) {
        // Builds a yyyyMM key: month 2 with year Y gives Y followed by "02", compared trimmed and
        // case-insensitively with each row's monthYYYMM.
        val rDate = year + (if (month < 10) "0" else "") + month
        currentMonth = if(month<10) "0$month" else ""+month
        currentYear = year
        val tempHistoryList = ArrayList<ReportListItem>()
        // Filters the full list, not the last filtered one, so choosing another month does not
        // narrow an earlier filter.
        for (details: ReportListItem in reportDataList) {
            if (details.monthYYYMM!!.trim().equals(rDate.trim(), true)) {
                tempHistoryList.add(details)
            }
        }

        // A new adapter over a separate list is attached; clicks index into tempHistoryList, while
        // reportListAdapter still refers to the full list.
        reportList.adapter = ReportListAdapter(this, tempHistoryList) {
            startActivity(ReportDetailsActivity.getIntent(this, tempHistoryList[it]))
        }

        // Unlike onSuccess, this also hides the no-data view when rows match.
        noData.visibility = if (tempHistoryList.isEmpty()) View.VISIBLE else View.GONE
    }
}
