/*
 * Lists the locally stored audit records and lets the user resume one of them. Each time the
 * screen resumes, setData clears AuditPrefs, builds a fresh adapter over auditList and reloads the
 * rows from the audit DAO on a background task. It then refills auditList in place and notifies
 * the adapter. Tapping a row copies that record's fields into AuditPrefs, decoding its stored
 * serial and contact strings into SerialWarranty and PhoneEmail, and then opens VisitActivity with
 * the record's product and type details.
 */
package com.zalrirex.activity

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalrirex.R
import com.zalrirex.adapter.PendingJobListAdapter
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.dataBase.entities.AuditDetails
import com.zalrirex.models.PhoneEmail
import com.zalrirex.models.SerialWarranty
import com.zalrirex.network.RetrofitApiCall
import com.zalrirex.utils.AuditPrefs

class PendingJobsActivity : BaseActivity() {

    private lateinit var pendingJobListAdapter: PendingJobListAdapter
    /**
     * Shared by the click handler, which reads rows by adapter position, and by onPostExecute,
     * which replaces its contents; it stays empty until the first load finishes.
     */
    private var auditList = ArrayList<AuditDetails>()

    companion object {
        // Builds the plain intent used to open this screen; it carries no extras.
        fun getIntent(context: Context): Intent {
            return Intent(context, PendingJobsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pending_jobs)
        setClickListeners()
    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { onBackPressed() }
    }

    /**
     * Clearing AuditPrefs first drops values left from a previously chosen record, so the prefs
     * hold only what the next tap writes.
     */
    private fun setData() {
        AuditPrefs.clear(this)
        // The lambda receives the tapped position and indexes auditList with it; every field read
        // with !! must be non-null, otherwise the tap throws before VisitActivity is started.
        pendingJobListAdapter = PendingJobListAdapter(
            this,
            auditList,
            { position ->
                AuditPrefs.setAuditId(this, auditList[position].rowId.toString())
                AuditPrefs.setReceiptNumber(this, auditList[position].receiptNumber!!)
                AuditPrefs.setModelName(this, auditList[position].modelName!!)

                // serialName holds a stored payload that getPayload turns into a SerialWarranty;
                // warranty is passed on without a null check, unlike the other fields read from
                // it.
                val serial = RetrofitApiCall.getPayload(SerialWarranty::class.java, auditList[position].serialName!!)
                AuditPrefs.setSerialNumber(this, serial.serialNumber!!)
                AuditPrefs.setPurchaseDate(this, serial.purchaseDate!!)
                AuditPrefs.setWarranty(this, serial.warranty)
                AuditPrefs.setRepairLevel(this, serial.repaiLevel!!)
                AuditPrefs.setTechnicalRemark(this, serial.technicalRemark!!)
                AuditPrefs.setVisitFee(this, serial.visitFee!!)
                AuditPrefs.setMaterialFee(this, serial.materialFee!!)
                AuditPrefs.setOtherFee(this, serial.otherAmount!!)

                AuditPrefs.setCustomerName(this, auditList[position].customerName!!)
                // phoneEmail is decoded the same way, into a PhoneEmail supplying the number, ISD
                // code and email.
                val phoneEmail = RetrofitApiCall.getPayload(PhoneEmail::class.java, auditList[position].phoneEmail!!)
                AuditPrefs.setPhone(this, phoneEmail.phoneNumber!!)
                AuditPrefs.setPhoneCode(this, phoneEmail.isdCode!!)
                AuditPrefs.setEmail(this, phoneEmail.emailId!!)
                AuditPrefs.setDateTime(this, auditList[position].explainTime!!)
                AuditPrefs.setLocationImage(this, auditList[position].installLocImage!!)
                AuditPrefs.setCleaning(this, auditList[position].cleaning!!)
                AuditPrefs.setInstallImage(this, auditList[position].afterInstallImage!!)
                AuditPrefs.setLocationSatisfy(this, auditList[position].customerLocationSatisfy!!)
                AuditPrefs.setInstallSatisfy(this, auditList[position].customerInstallSatisfy!!)
                AuditPrefs.setFunctionExplained(this, auditList[position].functionExplained!!)
                AuditPrefs.setSignature(this, auditList[position].signature!!)
                AuditPrefs.setThinQFunction(this, auditList[position].thinkQFunction!!)
                AuditPrefs.setCustomerAgreement(this, auditList[position].customerAgreed!!)

                // productId and typeId are converted with toInt before being passed, alongside the
                // names and launch year, as the VisitActivity arguments.
                startActivity(
                    VisitActivity.getIntent(
                        this,
                        auditList[position].productId!!.toInt(),
                        auditList[position].typeId!!.toInt(),
                        auditList[position].productName!!,
                        auditList[position].typeName!!,
                        auditList[position].launchYear!!
                    )
                )
            }
        )
        // The adapter is attached before the load completes, so the list first shows whatever
        // auditList holds at that moment.
        findViewById<RecyclerView>(R.id.pendingJobList).adapter = pendingJobListAdapter
        object : AsyncTask<Void, Void, List<AuditDetails>>() {
            override fun doInBackground(vararg params: Void?): List<AuditDetails> {
                // The rows are read off the main thread; the list is refilled and the adapter
                // notified in onPostExecute, which runs on the main thread.
                return DatabaseClient.getInstance(this@PendingJobsActivity).appDatabase.auditDao().getAuditList()
            }

            override fun onPostExecute(result: List<AuditDetails>) {
                super.onPostExecute(result)
                auditList.clear()
                auditList.addAll(result)
                pendingJobListAdapter.notifyDataSetChanged()
                // The empty-state text is made visible only when the loaded result has no rows.
                if (auditList.isEmpty()) {
                    findViewById<TextView>(R.id.noData).visibility = View.VISIBLE
                }
            }
        }.execute()
    }

    /**
     * Loading here rather than in onCreate makes the list and AuditPrefs reset each time the
     * screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }
}
