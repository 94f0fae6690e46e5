/*
 * Lets the user pick a date and time, shows the choice as yyyy-MM-dd hh:mm a, and returns it as
 * epoch milliseconds. A shared calendar starts at the current time and is replaced by the stored
 * AuditPrefs value when that value parses. Tapping the field opens the date picker. Its onDateSet
 * opens the time picker, and onTimeSet writes the text. Save returns calendar.timeInMillis as the
 * "data" extra with RESULT_OK, not the field's text.
 */
package com.zalrirex.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TimePicker

import com.farhan.widgets.AdvanceEditText
import com.farhan.widgets.AdvanceTextView
import com.zalrirex.R
import com.zalrirex.utils.AppUtils
import com.zalrirex.utils.AuditPrefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimeActivity : BaseActivity(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {


    /**
     * Holds the chosen moment. It is created in onCreate before setClickListeners reads it.
     */
    private lateinit var calendar: Calendar
    private lateinit var timePickerDialog: TimePickerDialog
    private lateinit var datePickerDialog: DatePickerDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_time)
        calendar = Calendar.getInstance()
        setClickListeners()
    }

    private fun setClickListeners() {
        AppUtils.updateBorderColor(findViewById<AdvanceEditText>(R.id.dateTime), this)

        try {
            // A missing or non-numeric stored value throws here. The catch then skips the prefill,
            // and calendar keeps the current time.
            val time = AuditPrefs.getDateTime(this).toLong()

            calendar.time = Date(time)

            findViewById<AdvanceEditText>(R.id.dateTime).setText(
                SimpleDateFormat(
                    "yyyy-MM-dd hh:mm a",
                    Locale.ENGLISH
                ).format(calendar.time)
            )
        } catch (e: Exception) {
        }

        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }


        findViewById<AdvanceTextView>(R.id.save).setOnClickListener {
            // This check only confirms that some value was shown; the value actually returned
            // comes from calendar.
            if (findViewById<AdvanceEditText>(R.id.dateTime).text.toString().isNullOrEmpty()
                    .not()
            ) {
                val intent = Intent()
                intent.putExtra(
                    "data",
                    calendar.timeInMillis.toString()
                )
                setResult(Activity.RESULT_OK, intent)

                finish()
            } else {
                findViewById<AdvanceEditText>(R.id.dateTime).error =
                    getString(R.string.enter_date_time)
            }


        }

        findViewById<AdvanceEditText>(R.id.dateTime).setOnClickListener {
            initDatapicker()
        }


    }

    private fun initDatapicker() {

        // The picker opens on the calendar's current day. Calendar.MONTH and the picker both count
        // months from 0, so no offset is needed.
        datePickerDialog = DatePickerDialog(
            this,
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.show()
    }

    private fun initTimePicker() {
        timePickerDialog = TimePickerDialog(
            this,
            this,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false
        )
        timePickerDialog.show()
    }


    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, DateTimeActivity::class.java)
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // The time picker opens only after a date is set. The new date is already stored in
        // calendar, even if the time dialog is then cancelled, while the field text stays
        // unchanged.
        initTimePicker()
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        // hh gives 12-hour hours, so a choice of 14:05 shows as 02:05 PM.
        findViewById<AdvanceEditText>(R.id.dateTime).setText(
            SimpleDateFormat(
                "yyyy-MM-dd hh:mm a",
                Locale.ENGLISH
            ).format(calendar.time)
        )

        // Clears any error left by an earlier save attempt on an empty field.
        findViewById<AdvanceEditText>(R.id.dateTime).error = null

    }


}
