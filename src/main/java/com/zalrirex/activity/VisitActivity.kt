/*
 * Runs a four-step visit flow (home visit, installation, explanation, end visit) in one fragment
 * container and tracks the current step in pagePos. Next saves the audit, disables itself and
 * swaps in the fragment for the following step. Prev swaps back and turns Next on again. After
 * each click, updateProgress redraws the progress bar, labels and dots for pagePos. Next starts
 * disabled and is turned on only by a local broadcast with action "updateNext", which a receiver
 * created in onCreate and registered in onResume catches. Saving reads the visit answers from
 * AuditPrefs and either inserts a new audit row or updates the row whose id AuditPrefs already
 * holds.
 */
package com.zalrirex.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.zalrirex.R
import com.zalrirex.adapter.FragmentPagerAdapter
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.dataBase.entities.AuditDetails
import com.zalrirex.fragments.EndVisitFragment
import com.zalrirex.fragments.ExplanationFragment
import com.zalrirex.fragments.HomeVisitFragment
import com.zalrirex.fragments.InstallationFragment
import com.zalrirex.models.PhoneEmail
import com.zalrirex.models.SerialWarranty
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AuditPrefs
import kotlinx.android.synthetic.main.activity_visit_step.*
import java.util.Locale

class VisitActivity : BaseActivity() {

    companion object {
        /**
         * Packs the product and type ids, the two names and the launch year into extras whose keys
         * getDataFromIntent reads back. The three string extras must be non-null there.
         */
        fun getIntent(context: Context, prodId: Int, typeId: Int,
                      prodName: String, typeName: String, launchYear: String): Intent {
            val intent = Intent(context, VisitActivity::class.java)
            intent.putExtra("prodId", prodId)
            intent.putExtra("productName", prodName)
            intent.putExtra("typeId", typeId)
            intent.putExtra("typeName", typeName)
            intent.putExtra("launchYear", launchYear)
            return intent
        }

        fun getIntent(context: Context, auditId: Int, prodId: Int, typeId: Int,
                      prodName: String, typeName: String, launchYear: String): Intent {
            val intent = Intent(context, VisitActivity::class.java)
            intent.putExtra("prodId", prodId)
            intent.putExtra("productName", prodName)
            intent.putExtra("typeId", typeId)
            intent.putExtra("typeName", typeName)
            intent.putExtra("launchYear", launchYear)
            return intent
        }
    }

    /**
     * Current step: 0 home visit, 1 installation, 2 explanation, 3 end visit. Only the Next and
     * Prev listeners change it, and updateProgress maps it to the header state.
     */
    private var pagePos: Int =0
    private lateinit var fragmentPagerAdapter: FragmentPagerAdapter
    private var productId = 0
    private var typeId = 0
    private var productName = ""
    private var typeName = ""
    private var launchYear = ""
    /**
     * Built in onCreate, which the activity lifecycle runs before onResume registers it, so the
     * lateinit is set by the time it is used.
     */
    private lateinit var nextReceiver: BroadcastReceiver
    /**
     * Holds the row id returned by the last insert in saveDataToDb. It is written on a background
     * thread and copied into AuditPrefs, and later saves check the AuditPrefs copy.
     */
    private var auditId: Int =0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visit_step)
        // Next stays unusable until an updateNext broadcast arrives, so the first step cannot be
        // skipped.
        imgNext.isEnabled = false

        // getDataFromIntent also adds the first HomeVisitFragment. updateProgress is not called
        // here, so the header keeps its layout defaults until the first Prev or Next click.
        getDataFromIntent()
        setBtnClickListener()
        setNextReceiver()
    }

    private fun setNextReceiver() {
         nextReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // The intent is nullable, so a null intent or any other action falls through
                    // the when and changes nothing.
                    when (intent?.action) {
                         "updateNext" -> {
                             // Swaps in the active artwork along with enabling the button,
                             // matching the inactive artwork set when Next is clicked.
                             imgNext.setImageResource(R.drawable.next_active)
                             imgNext.isEnabled = true
                         }
                    }
                }
        }
    }

    private fun getDataFromIntent() {

        // Missing int extras default to 0. The three string extras use !!, so a launch without
        // them throws NullPointerException here.
        productId = intent.getIntExtra("prodId", 0)
        typeId = intent.getIntExtra("typeId", 0)
        productName = intent.getStringExtra("productName")!!
        typeName = intent.getStringExtra("typeName")!!
        launchYear = intent.getStringExtra("launchYear")!!


        // The first step's fragment is added, not replaced. Later steps go through replaceFragment
        // in the click listeners.
        addFragment(HomeVisitFragment.getInstance(productId, typeId),
            R.id.fragContainer)


        AppLogger.e(
            "Data", productId.toString() + " " +
                    typeId.toString() + " "
                    + productName + " " + typeName + " " + launchYear
        )
    }


    private fun setBtnClickListener() {
        // Saving comes first so the answers of the step being left are stored. With a null msg, a
        // successful save shows no toast. If receipt or model is empty, the prompt toast still
        // appears and the step advances anyway.
        imgNext.setOnClickListener {
            saveDataToDb(null)
            imgNext.setImageResource(R.drawable.next_inactive)
            imgNext.isEnabled = false
            // At pagePos 3 no branch matches, so the end-visit fragment stays and Next remains
            // disabled.
            when (pagePos) {
                0->{
                    //Move to installation
                    pagePos = 1
                    replaceFragment(
                        InstallationFragment.getInstance(productId, typeId),
                        R.id.fragContainer
                    )

                }
                1->{
                    //Move to Explanation
                    pagePos = 2
                    replaceFragment(
                        ExplanationFragment.getInstance(productId, typeId),
                        R.id.fragContainer
                    )

                }

                2->{
                    //Move to end visit
                    pagePos = 3
                    replaceFragment(
                        EndVisitFragment.getInstance(),
                        R.id.fragContainer
                    )

                }


            }
            // Runs after the when so the header matches the new pagePos and the fragment just
            // shown.
            updateProgress()

        }
        imgPrev.setOnClickListener {
            // Going back re-enables Next, because the step being returned to was already
            // completed. At pagePos 0 no branch matches, and the fragment and Next stay.
            if (pagePos > 0) {
                imgNext.setImageResource(R.drawable.next_active)
                imgNext.isEnabled = true
            }
            when (pagePos) {

                1->{
                    //Move to Home
                    pagePos = 0
                    replaceFragment(
                        HomeVisitFragment.getInstance(productId, typeId),
                        R.id.fragContainer
                    )


                }
                2->{
                    //Move to installation
                    pagePos = 1
                    replaceFragment(
                        InstallationFragment.getInstance(productId, typeId),
                        R.id.fragContainer
                    )

                }

                3->{
                    //Move to Explanation
                    pagePos = 2
                    replaceFragment(
                        ExplanationFragment.getInstance(productId, typeId),
                        R.id.fragContainer
                    )
                }
            }
            updateProgress()

        }

        // Performs the same save as Next but with a confirmation message. updateProgress shows
        // this button only on steps 0 and 1.
        saveToPending.setOnClickListener{
            saveDataToDb(getString(R.string.dataSaved))
        }


    }

    /**
     * msg is the toast text shown after the save is queued, or null for no toast. Both AuditPrefs
     * values must be non-empty, otherwise nothing is written and a prompt toast is shown.
     * getModelName uses !!, so a null model name throws here.
     */
    private fun saveDataToDb(msg: String?) {
        if (AuditPrefs.getReceiptNumber(this).isNotEmpty() && AuditPrefs.getModelName(this)!!.isNotEmpty()) {
            // Preference reads and the database write run off the main thread. The toast below is
            // shown right after queuing, before the write finishes.
            AsyncTask.execute {
                val audit = AuditDetails()
                audit.productId = productId.toString()
                audit.typeId = typeId.toString()
                audit.productName = productName
                audit.typeName = typeName
                audit.launchYear = launchYear
                audit.receiptNumber = AuditPrefs.getReceiptNumber(this)
                // The model name is stored upper-cased with the device locale, e.g. "ab12" becomes
                // "AB12".
                audit.modelName = AuditPrefs.getModelName(this)!!.uppercase(Locale.getDefault())

                // Serial, purchase date, warranty, repair level, remark and the three fees are
                // stored together as one JSON string in serialName, in the SerialWarranty
                // constructor's parameter order.
                audit.serialName = Gson().toJson(SerialWarranty(AuditPrefs.getSerialNumber(this)
                    ,AuditPrefs.getPurchaseDate(this),
                    AuditPrefs.getWarranty(this),
                    AuditPrefs.getRepairLevel(this),
                    AuditPrefs.getTechnicalRemark(this),
                    AuditPrefs.getVisitFee(this),
                    AuditPrefs.getMaterialFee(this),
                    AuditPrefs.getOtherFee(this)))


                audit.customerName = AuditPrefs.getCustomerName(this)
                // Phone, email and phone code are likewise packed into a single JSON string.
                audit.phoneEmail = Gson().toJson(
                    PhoneEmail(AuditPrefs.getPhone(this), AuditPrefs.getEmail(this), AuditPrefs.getPhoneCode(this)))
                audit.explainTime = AuditPrefs.getDateTime(this)
                audit.installLocImage = AuditPrefs.getLocationImage(this)
                audit.cleaning = AuditPrefs.getCleaning(this)
                audit.afterInstallImage = AuditPrefs.getInstallImage(this)
                audit.customerLocationSatisfy = AuditPrefs.getLocationSatisfy(this)
                audit.customerInstallSatisfy = AuditPrefs.getInstallSatisfy(this)
                audit.functionExplained = AuditPrefs.getFunctionExplained(this)

                audit.thinkQFunction = AuditPrefs.getThinQFunction(this)
                audit.customerAgreed = AuditPrefs.getCustomerAgreement(this)
                audit.signature = AuditPrefs.getSignature(this)
                // An audit id of 0 or less in AuditPrefs means no row exists yet. In that case the
                // code inserts and keeps the new id, so the next save of this visit updates that
                // row instead of adding another.
                if (AuditPrefs.getAuditId(this).toInt() <= 0) {

                    auditId = DatabaseClient.getInstance(this).appDatabase.auditDao().addAudit(audit).toInt()
                    AuditPrefs.setAuditId(this, auditId.toString())
                    AppLogger.e("DB", "Data Saved")


                } else {
                    // rowId must carry the stored id so that updateAudit targets the existing row.
                    audit.rowId = AuditPrefs.getAuditId(this).toInt()
                    DatabaseClient.getInstance(this).appDatabase.auditDao().updateAudit(audit)
                    AppLogger.e("DB", "Date Updated")
                }
            }
            msg?.let {
                showToast(msg)
            }
        } else {
            showToast(getString(R.string.enter_receipt_model_number))
        }
    }
    /**
     * Only cases 0 to 3 exist, so any other pagePos leaves the header unchanged. Progress goes 0,
     * 35, 70, 100. The current step's label is white and the others gray. Dots turn pink for every
     * step reached so far, and Prev shows inactive artwork only at step 0.
     */
    private fun updateProgress(){
        when(pagePos){
            0->{ //Home Visit
                progress.progress = 0
                stepTitle.text = getString(R.string.home_visit)
                saveToPending.visibility = View.VISIBLE
                tvHomeVisit.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                tvInstallation.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                tvExplanation.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                tvEndVisit.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                imgPrev.setImageResource(R.drawable.back_inactive)

                installationDot.setImageResource(R.drawable.ic_brightness_1_black_24dp)
                explanationDot.setImageResource(R.drawable.ic_brightness_1_black_24dp)
                endVisitDot.setImageResource(R.drawable.ic_brightness_1_black_24dp)

            }
            1->{ //Installation
                progress.progress = 35
                stepTitle.text = getString(R.string.installation)
                saveToPending.visibility = View.VISIBLE
                tvHomeVisit.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                tvInstallation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                tvExplanation.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                tvEndVisit.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                imgPrev.setImageResource(R.drawable.back_active)
                installationDot.setImageResource(R.drawable.ic_brightness_1_pink_24dp)
                explanationDot.setImageResource(R.drawable.ic_brightness_1_black_24dp)
                endVisitDot.setImageResource(R.drawable.ic_brightness_1_black_24dp)
            }
            2->{ //Explanation
                progress.progress = 70
                stepTitle.text = getString(R.string.explanation)
                // From the explanation step on, Save to pending is hidden, so saving there happens
                // only through Next.
                saveToPending.visibility = View.INVISIBLE
                tvHomeVisit.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                tvInstallation.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                tvExplanation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                tvEndVisit.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                imgPrev.setImageResource(R.drawable.back_active)
                installationDot.setImageResource(R.drawable.ic_brightness_1_pink_24dp)
                explanationDot.setImageResource(R.drawable.ic_brightness_1_pink_24dp)
                endVisitDot.setImageResource(R.drawable.ic_brightness_1_black_24dp)

            }
            3->{ //End Visit
                progress.progress = 100
                stepTitle.text = getString(R.string.end_visit)
                saveToPending.visibility = View.INVISIBLE
                tvHomeVisit.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                tvInstallation.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                tvExplanation.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
                tvEndVisit.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                imgPrev.setImageResource(R.drawable.back_active)
                installationDot.setImageResource(R.drawable.ic_brightness_1_pink_24dp)
                explanationDot.setImageResource(R.drawable.ic_brightness_1_pink_24dp)
                endVisitDot.setImageResource(R.drawable.ic_brightness_1_pink_24dp)

            }
        }


    }

    /**
     * The receiver listens for the updateNext action only. LocalBroadcastManager delivers
     * in-process broadcasts, so only senders inside this app reach it.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(
                nextReceiver,
                IntentFilter("updateNext")
            );
    }

    /**
     * Unregisters the receiver that onResume registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager
            .getInstance(this)
            .unregisterReceiver(nextReceiver);
    }
}
