/*
 * Shows the home-visit checklist for one product and type, loaded from the local database, and
 * tracks which steps are done. onCreateView calls setData, which fills the list off the main
 * thread and then calls getLocalDataIfExist to mark steps already recorded in the saved audit. A
 * row click records selectedPos and opens the screen for that step's input type. onActivityResult
 * stores the returned values in AuditPrefs and marks the row at selectedPos. After each change,
 * updateNextButtonState sends an "updateNext" local broadcast once every row is selected.
 */
package com.zalrirex.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.zalrirex.R
import com.zalrirex.activity.CustomerNameActivity
import com.zalrirex.activity.DateTimeActivity
import com.zalrirex.activity.InstallationLocationActivity
import com.zalrirex.activity.MobileEmailActivity
import com.zalrirex.activity.ModelNameActivity
import com.zalrirex.activity.ReceiptNumberActivity
import com.zalrirex.activity.SerialNumberActivity
import com.zalrirex.activity.VideoPlayActivity
import com.zalrirex.adapter.HomeVisitAdapter
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.dataBase.entities.AuditDetails
import com.zalrirex.dataBase.entities.HomeVisit
import com.zalrirex.databinding.FragmentHomeVisitBinding
import com.zalrirex.models.ImagePaths
import com.zalrirex.models.PhoneEmail
import com.zalrirex.models.SerialWarranty
import com.zalrirex.network.AppConstants
import com.zalrirex.network.RetrofitApiCall
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AuditPrefs

class HomeVisitFragment : BaseFragment() {
    /**
     * The adapter is given this same list instance, so it is only cleared and refilled in place
     * and never reassigned; otherwise the adapter would keep showing the old list.
     */
    private var homeVisitList = ArrayList<HomeVisit>()
    private lateinit var binding: FragmentHomeVisitBinding
    private lateinit var mContext: Context
    private var auditDetails: AuditDetails? = null
    private var productId: Int = 0
    /**
     * This is the index of the row whose screen was last opened. onActivityResult marks this row,
     * so it must still point at the row that started the activity when the result arrives.
     */
    private var selectedPos: Int = 0
    private var typeId: Int = 0
    private lateinit var homeVisitAdapter: HomeVisitAdapter
    private var imagePaths: ImagePaths? = null

    companion object {
        val TAG: String = HomeVisitFragment::class.java.simpleName

        /**
         * The keys "prodId" and "typeId" must match the ones read back in onCreate.
         */
        fun getInstance(productId: Int, typeId: Int): HomeVisitFragment {
            val args = Bundle()
            args.putInt("prodId", productId)
            args.putInt("typeId", typeId)
            val fragment = HomeVisitFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext is lateinit and is set here, so the database tasks and prefs calls that use it
        // are only valid after attach.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both ids stay 0 and the query runs with 0 and 0.
        if (arguments != null) {
            productId = arguments!!.getInt("prodId", 0)
            typeId = arguments!!.getInt("typeId", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_visit, container, false)
        setData()
        return binding.root
    }

    private fun setData() {
        // Row clicks go through this callback, which saves the position before handleClick so the
        // later result can be matched to its row.
        homeVisitAdapter = HomeVisitAdapter(context, homeVisitList) { pos ->
            AppLogger.e("Input Type", homeVisitList[pos].inputType)
            selectedPos = pos
            handleClick(pos)
        }
        binding.homeVisitRecycler.adapter = homeVisitAdapter

        // The query runs off the main thread. The adapter holds this same list, so it is refilled
        // and refreshed only in onPostExecute, on the main thread.
        object : AsyncTask<Void, Void, List<HomeVisit>>() {

            override fun doInBackground(vararg params: Void?): List<HomeVisit> {
                return DatabaseClient.getInstance(mContext).appDatabase.homeVisitDao().getHomeVisit(productId, typeId)
            }

            override fun onPostExecute(result: List<HomeVisit>) {
                super.onPostExecute(result)
                homeVisitList.clear()
                homeVisitList.addAll(result)
                homeVisitAdapter.notifyDataSetChanged()
                // This runs only after the list is filled; called earlier, it would loop over an
                // empty list and mark nothing.
                getLocalDataIfExist()
            }
        }.execute()
    }

    private fun getLocalDataIfExist() {
        // The audit id is kept as a string, and parseInt throws if it is not numeric. Only a
        // positive id restores state; otherwise rows keep their loaded values and the Next state
        // is not checked here.
        if (Integer.parseInt(AuditPrefs.getAuditId(mContext)) > 0) {
            object : AsyncTask<Void, Void, Void>() {

                override fun doInBackground(vararg params: Void?): Void? {
                    // auditDetails is written on the background thread and read only in
                    // onPostExecute on the main thread.
                    auditDetails = DatabaseClient.getInstance(mContext).appDatabase.auditDao().getAudit(Integer.parseInt(AuditPrefs.getAuditId(mContext)))
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    for (data in homeVisitList) {
                        // Types are lowercased here, so matching is case-insensitive, while
                        // handleClick compares exactly. Rows whose type has no case here, such as
                        // video rows, keep the isSelected value they were loaded with.
                        when (data.inputType!!.toLowerCase()) {
                            "text/model" -> if (auditDetails!!.modelName!!.isNotEmpty()) {
                                data.isSelected = true
                            }

                            "text/serial" -> if (auditDetails!!.serialName!!.isNotEmpty()) {
                                // The stored serial data is turned into a SerialWarranty. The row
                                // counts as done only if serial number and purchase date are
                                // non-empty and warranty is positive; for example, warranty 0
                                // leaves it unselected.
                                val payload = RetrofitApiCall.getPayload(SerialWarranty::class.java, auditDetails!!.serialName!!)
                                if (payload.serialNumber!!.isNotEmpty() &&
                                        payload.purchaseDate!!.isNotEmpty() &&
                                        payload.warranty > 0) {
                                    data.isSelected = true
                                }
                            }

                            "text/receipt" -> if (auditDetails!!.receiptNumber!!.isNotEmpty()) {
                                data.isSelected = true
                            }

                            "text/name" -> if (auditDetails!!.customerName!!.isNotEmpty()) {
                                data.isSelected = true
                            }

                            "text/telephone" -> if (auditDetails!!.phoneEmail!!.isNotEmpty()) {
                                // Both email and phone must be non-empty; a phone number alone
                                // does not complete the row.
                                val payload = RetrofitApiCall.getPayload(PhoneEmail::class.java, auditDetails!!.phoneEmail!!)
                                if (payload.emailId!!.isNotEmpty() &&
                                        payload.phoneNumber!!.isNotEmpty()) {
                                    data.isSelected = true
                                }
                            }

                            "image" -> if (auditDetails!!.installLocImage!!.isNotEmpty()) {
                                data.isSelected = true
                            }

                            "boolean" -> if (auditDetails!!.explainTime!!.isNotEmpty()) {
                                data.isSelected = true
                            }
                        }
                    }
                    // The rows are redrawn once after the loop, and then the Next state is checked
                    // against the restored flags.
                    homeVisitAdapter.notifyDataSetChanged()
                    updateNextButtonState()
                }
            }.execute()
        }
    }

    private fun handleClick(pos: Int) {
        // Rows without a type do nothing, and so does any type not listed below.
        if (homeVisitList[pos].inputType == null) return
        when (homeVisitList[pos].inputType) {
            "text/model" -> startActivityForResult(ModelNameActivity.getIntent(mContext), AppConstants.REQUEST_CODE.MODEL_NAME)

            "text/receipt" -> startActivityForResult(ReceiptNumberActivity.getIntent(mContext), AppConstants.REQUEST_CODE.RECEIPT_NUMBER)

            "text/serial" -> if (AuditPrefs.getModelName(mContext).isEmpty()) {
                // The serial step depends on a saved model name, which is written when the model
                // screen returns OK, so the model must be entered first.
                showToast(getString(R.string.enter_model_name))
            } else {
                startActivityForResult(SerialNumberActivity.getIntent(mContext, productId), AppConstants.REQUEST_CODE.SERIAL_NUMBER)
            }

            "text/name" -> startActivityForResult(CustomerNameActivity.getIntent(mContext), AppConstants.REQUEST_CODE.CUSTOMER_NAME)

            "text/telephone" -> startActivityForResult(MobileEmailActivity.getIntent(mContext), AppConstants.REQUEST_CODE.PHONE_EMAIL)

            "VIDEO" -> {
                // The video screen is opened without expecting a result, so the row is marked done
                // and saved as soon as it is opened.
                startActivity(VideoPlayActivity.getIntent(mContext, homeVisitList[pos].videoId))
                homeVisitList[pos].isSelected = true
                homeVisitAdapter.notifyDataSetChanged()
                updateVideoStatus(homeVisitList[pos].videoId)
                updateNextButtonState()
            }

            "image" -> {
                try {
                    // Any location image saved earlier is passed back to the screen. If reading it
                    // throws, the error is ignored and imagePaths keeps its previous value, which
                    // may be null.
                    imagePaths = RetrofitApiCall.getPayload(ImagePaths::class.java, AuditPrefs.getLocationImage(mContext))
                } catch (e: Exception) {
                }

                startActivityForResult(InstallationLocationActivity.getIntent(mContext, imagePaths), AppConstants.REQUEST_CODE.TAKE_INSTALL_LOCATION_IMAGE)
            }

            "boolean" -> startActivityForResult(DateTimeActivity.getIntent(mContext), AppConstants.REQUEST_CODE.DATE_TIME)
        }
    }

    private fun updateVideoStatus(videoId: Int) {
        // The database update runs in the background with no callback, and nothing waits for it to
        // finish.
        AsyncTask.execute { DatabaseClient.getInstance(mContext).appDatabase.homeVisitDao().updateHomeVisit(videoId) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than OK, such as a cancel, leaves the prefs and rows unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Each screen returns its value in the "data" extra, as a string or a parcelable
                // depending on the request code.
                AppConstants.REQUEST_CODE.RECEIPT_NUMBER -> data!!.getStringExtra("data")!!.let {
                    AuditPrefs.setReceiptNumber(mContext, it)
                    AppLogger.e("Receipt Number", it)
                }

                AppConstants.REQUEST_CODE.MODEL_NAME -> data!!.getStringExtra("data")!!.let {
                    AuditPrefs.setModelName(mContext, it)
                    AppLogger.e("Model Name", it)
                }

                AppConstants.REQUEST_CODE.CUSTOMER_NAME -> data!!.getStringExtra("data")!!.let {
                    AuditPrefs.setCustomerName(mContext, it)
                    AppLogger.e("Customer Name", it)
                }

                AppConstants.REQUEST_CODE.TAKE_INSTALL_LOCATION_IMAGE -> {
                    imagePaths = data!!.getParcelableExtra("data")
                    // The image paths are stored as a Gson string, the same string handleClick
                    // reads back through getPayload.
                    AuditPrefs.setLocationImage(mContext, Gson().toJson(imagePaths))
                    AppLogger.e("Image Path", Gson().toJson(imagePaths))
                }

                // Each field of the SerialWarranty is saved as its own pref value. Any null field
                // among those with !! throws before the row is marked.
                AppConstants.REQUEST_CODE.SERIAL_NUMBER -> data!!.getParcelableExtra<SerialWarranty>("data")!!.let {
                    AuditPrefs.setSerialNumber(mContext, it.serialNumber!!)
                    AuditPrefs.setPurchaseDate(mContext, it.purchaseDate!!)
                    AuditPrefs.setWarranty(mContext, it.warranty)
                    AuditPrefs.setRepairLevel(mContext, it.repaiLevel!!)
                    AuditPrefs.setTechnicalRemark(mContext, it.technicalRemark!!)
                    AuditPrefs.setVisitFee(mContext, it.visitFee!!)
                    AuditPrefs.setMaterialFee(mContext, it.materialFee!!)
                    AuditPrefs.setOtherFee(mContext, it.otherAmount!!)
                    AppLogger.e("Serial Number Data", Gson().toJson(it))
                }

                AppConstants.REQUEST_CODE.DATE_TIME -> data!!.getStringExtra("data")!!.let {
                    AuditPrefs.setDateTime(mContext, it)
                    AppLogger.e("Date Time", it)
                }

                AppConstants.REQUEST_CODE.PHONE_EMAIL -> data!!.getParcelableExtra<PhoneEmail>("data")!!.let {
                    AuditPrefs.setPhone(mContext, it.phoneNumber!!)
                    AuditPrefs.setEmail(mContext, it.emailId!!)
                    AuditPrefs.setPhoneCode(mContext, it.isdCode!!)
                    AppLogger.e("Phone/Email", Gson().toJson(it))
                }
            }
            // Every OK result, whatever its request code, marks the row at selectedPos. For
            // example, tapping row 2 for the receipt and returning OK marks row 2.
            homeVisitList[selectedPos].isSelected = true
            homeVisitAdapter.notifyDataSetChanged()
            updateNextButtonState()
        }
    }

    private fun updateNextButtonState() {
        // This is true only when no row is unselected, which also holds for an empty list; with
        // three rows and one unselected, it is false.
        val valid = homeVisitList.none { !it.isSelected }
        if (valid) {
            // Nothing is broadcast when the list is not valid, so the receiver is only ever told
            // that the list is complete.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent("updateNext"))
            AppLogger.e("HomeVisit", "Valid")
        } else {
            AppLogger.e("HomeVisit", "Not Valid")
        }
    }

}
