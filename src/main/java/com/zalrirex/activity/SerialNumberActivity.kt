/*
 * Collects a serial number, purchase date, warranty status, repair level, technical remark and
 * three fee amounts, then returns them to the calling activity as a SerialWarranty extra named
 * "data". onCreate reads the product id, creates the shared Calendar and runs initView. initView
 * fills the warranty spinner, starts a background database query for repair levels, builds the
 * date picker, then wires click handlers and prefills fields from AuditPrefs. The progress
 * indicator shown while the warranty spinner is set up is hidden only after the repair-level query
 * finishes and its spinner is filled. The serial number can be typed or taken from a barcode scan
 * result.
 */
package com.zalrirex.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.barcode.Barcode
import com.zalrirex.R
import com.zalrirex.barcode.BarcodeCaptureActivity
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.models.SerialWarranty
import com.zalrirex.network.AppConstants
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AppPrefs
import com.zalrirex.utils.AppUtils
import com.zalrirex.utils.AuditPrefs
import kotlinx.android.synthetic.main.activity_serial_number.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements OnDateSetListener so the date picker built in initDatapicker reports the chosen date
 * back to onDateSet.
 */
class SerialNumberActivity : BaseActivity(), DatePickerDialog.OnDateSetListener {
    /**
     * Read from the "prodId" extra in onCreate; it is 0 when the extra is absent.
     */
    private var productId = 0
    /**
     * Created in onCreate before initView because initDatapicker reads it for the dialog's
     * starting date; onDateSet then overwrites it with each picked date.
     */
    private lateinit var calendar: Calendar
    private lateinit var datePickerDialog: DatePickerDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serial_number)
        productId = intent.getIntExtra("prodId", 0)
        calendar = Calendar.getInstance()
        initView()
    }

    private fun initView() {
        setSpinner()
        initDatapicker()
        setClickListeners()
    }

    private fun initDatapicker() {
        // The dialog opens on today's date, since calendar was just created from
        // Calendar.getInstance().
        datePickerDialog = DatePickerDialog(this, this, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        val datePicker = datePickerDialog.datePicker
        // Capping the picker at the current time keeps purchase dates from lying in the future.
        datePicker.maxDate = Calendar.getInstance().timeInMillis
    }

    private fun setSpinner() {
        setWarrantySpinner()
        getRepairLevels()
    }

    /**
     * Position 0 holds a hint label, so the real choices are 1 (In) and 2 (Out); validate treats
     * any position of 0 or below as missing.
     */
    private fun setWarrantySpinner() {
        showProgress()
        val warranty = java.util.ArrayList<String>()
        warranty.add(getString(R.string.warranty))
        warranty.add(getString(R.string.In))
        warranty.add(getString(R.string.Out))
        val warrantyAdapter = ArrayAdapter<String>(applicationContext, R.layout.spinner_text, warranty)
        spinnerWarranty.adapter = warrantyAdapter
        spinnerWarranty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The hint row gets a gray border and any real choice the accent colour; the error
                // is cleared in both cases.
                if (position == 0) {
                    etWarranty!!.setBorderColor(ContextCompat.getColor(this@SerialNumberActivity, R.color.colorGray))
                    etWarranty!!.error = null
                } else {
                    etWarranty!!.setBorderColor(ContextCompat.getColor(this@SerialNumberActivity, R.color.colorAccent))
                    etWarranty!!.error = null
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun getRepairLevels() {
        // The hint label takes position 0, and the database rows are appended after it, so the
        // first real repair level sits at position 1.
        val repairList = java.util.ArrayList<String>()
        repairList.add(getString(R.string.repairLevel))
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                // Stored model name has the form "<model>.<suffix>"
                val modelList = AuditPrefs.getModelName(this@SerialNumberActivity).split(".")
                // For a stored name "ABC.X1", modelList[0] is "ABC" and modelList[1] is "X1", the
                // first two arguments of the repair-level query.
                AppLogger.e("Query Params", "Model:${modelList[0]} Suffix:${modelList[1]} CerviceCenter:${AppPrefs.getServiceCenter(this@SerialNumberActivity)} Subsidiary:${AppPrefs.getSubsidiary(this@SerialNumberActivity)}")
                // doInBackground runs off the main thread, so the database query is made here, and
                // results collect in repairList for onPostExecute.
                repairList.addAll(DatabaseClient.getInstance(this@SerialNumberActivity)
                        .appDatabase
                        .repairLevelDao()
                        .getRepairLevels(modelList[0], modelList[1], AppPrefs.getServiceCenter(this@SerialNumberActivity), AppPrefs.getSubsidiary(this@SerialNumberActivity)))

                return null
            }

            // onPostExecute runs on the main thread, which lets it build the spinner adapter from
            // the loaded list.
            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                setRepairLevels(repairList)
            }
        }.execute()
    }

    /**
     * Called only after the query completes, so hiding the progress indicator here ends the wait
     * started in setWarrantySpinner.
     */
    private fun setRepairLevels(repairList: ArrayList<String>) {
        val repairLevelAdapter = ArrayAdapter<String>(applicationContext, R.layout.spinner_text, repairList)
        spinnerRepairLevel.adapter = repairLevelAdapter
        spinnerRepairLevel.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    etRepairLevel!!.setBorderColor(ContextCompat.getColor(this@SerialNumberActivity, R.color.colorGray))
                    etRepairLevel!!.error = null
                } else {
                    etRepairLevel!!.setBorderColor(ContextCompat.getColor(this@SerialNumberActivity, R.color.colorAccent))
                    etRepairLevel!!.error = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        hideProgress()
    }

    private fun setClickListeners() {
        AppUtils.updateBorderColor(modelName, this)
        AppUtils.updateBorderColor(purchaseDate, this)
        AppUtils.updateBorderColor(etTechnicalRemark, this)
        AppUtils.updateBorderColor(etVisitFee, this)
        AppUtils.updateBorderColor(etMaterialFee, this)
        AppUtils.updateBorderColor(etOtherAmount, this)

        imgBack.setOnClickListener { onBackPressed() }
        // initView calls initDatapicker before setClickListeners, so datePickerDialog is already
        // initialized when this listener can fire.
        purchaseDate.setOnClickListener(View.OnClickListener { datePickerDialog!!.show() })
        // These fields act as visible frames for the spinners; tapping one opens the matching
        // spinner's dropdown.
        etWarranty.setOnClickListener(View.OnClickListener { spinnerWarranty.performClick() })
        etRepairLevel.setOnClickListener(View.OnClickListener { spinnerRepairLevel.performClick() })
        // The scan result returns through onActivityResult under the same request code.
        scan.setOnClickListener { startActivityForResult(Intent(this@SerialNumberActivity, BarcodeCaptureActivity::class.java), AppConstants.REQUEST_CODE.SCAN_BARCODE) }

        // modelName is filled with the saved serial number, and the other fields are restored from
        // AuditPrefs in the same way.
        modelName.setText(AuditPrefs.getSerialNumber(this))
        purchaseDate.setText(AuditPrefs.getPurchaseDate(this))
        // Restoring the warranty by index fires the spinner's listener, which sets the matching
        // border colour.
        spinnerWarranty.setSelection(AuditPrefs.getWarranty(this), true)
        etTechnicalRemark.setText(AuditPrefs.getTechnicalRemark(this))
        etVisitFee.setText(AuditPrefs.getVisitFee(this))
        etMaterialFee.setText(AuditPrefs.getMaterialFee(this))
        etOtherAmount.setText(AuditPrefs.getOtherFee(this))

        // Nothing is returned unless validate passes; warranty is stored as its position index
        // while the repair level is stored as the selected text.
        save.setOnClickListener {
            if (validate()) {
                val intent = Intent()
                val obj = SerialWarranty()
                obj.serialNumber = modelName.text.toString()
                obj.purchaseDate = purchaseDate.text.toString()
                obj.warranty = spinnerWarranty.selectedItemPosition
                obj.repaiLevel = spinnerRepairLevel.selectedItem.toString()
                obj.technicalRemark = etTechnicalRemark.text.toString()

                //If not entered then default zero
                val visitFee:Double = if (etVisitFee.text.toString().trim().isNotEmpty()) etVisitFee.text.toString().trim().toDouble() else 0.0
                val materialFee:Double = if (etMaterialFee.text.toString().trim().isNotEmpty()) etMaterialFee.text.toString().trim().toDouble() else 0.0
                val otherFee:Double = if (etOtherAmount.text.toString().trim().isNotEmpty()) etOtherAmount.text.toString().trim().toDouble() else 0.0

                // Each fee is rounded to two decimals, for example 12.5 becomes "12.50" and a
                // blank field "0.00".
                obj.visitFee = String.format("%.2f", visitFee)
                obj.materialFee = String.format("%.2f", materialFee)
                obj.otherAmount = String.format("%.2f", otherFee)

                intent.putExtra("data", obj)
                // The caller receives the SerialWarranty under "data" with RESULT_OK, and finish
                // closes this screen.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Every required field is checked instead of stopping at the first failure, so all errors show
     * at once; remark and fees are optional.
     */
    private fun validate(): Boolean {
        var valid = true
        if (modelName.text == null || modelName.text!!.isEmpty()) {
            valid = false
            modelName!!.error = getString(R.string.add_serial_number)
        }
        if (purchaseDate.text == null || purchaseDate.text!!.isEmpty()) {
            valid = false
            purchaseDate!!.error = getString(R.string.add_serial_number)
        }
        // A position of 0 or below covers both the hint row and the -1 a spinner reports when
        // nothing is selected.
        if (spinnerWarranty.selectedItemPosition <= 0) {
            valid = false
            etWarranty!!.error = getString(R.string.add_serial_number)
        }
        if (spinnerRepairLevel.selectedItemPosition <= 0) {
            valid = false
            etRepairLevel!!.error = getString(R.string.add_serial_number)
        }
        return valid
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the barcode request is handled; an OK result with data sets the scanned display
        // value, OK without data clears the field, and any other result code is just logged.
        if (requestCode == AppConstants.REQUEST_CODE.SCAN_BARCODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val barcode: Barcode = data.getParcelableExtra<Barcode>(BarcodeCaptureActivity.BarcodeObject)
                    val point = barcode.cornerPoints
                    modelName.setText(barcode.displayValue)
                } else {
                    modelName.setText("")
                }
                // Cleared after either outcome so an earlier validation error does not stay on the
                // field.
                modelName.error = null
            } else run {
                AppLogger.e("barcode error", java.lang.String.format(getString(R.string.barcode_error_format)))
            }
        }
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; month 0 and day 5
     * end in "-01-05".
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Locale.ENGLISH keeps the digits of the yyyy-MM-dd text the same whatever the device
        // language.
        purchaseDate.setText(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time))
        purchaseDate!!.error = null
    }

    companion object {
        /**
         * Puts productId under "prodId", the same key onCreate reads back.
         */
        fun getIntent(context: Context, productId: Int): Intent {
            val intent = Intent(context, SerialNumberActivity::class.java)
            intent.putExtra("prodId", productId)
            return intent
        }
    }
}
