/*
 * Shows the end-of-visit screen for one stored audit: it restores saved answers into switches, a
 * 1–10 radio group and a signature image, and enables Save only once the location and satisfaction
 * switches are on, a rating is picked and a signature exists. Each control writes its value to
 * AuditPrefs as it changes. Save copies those prefs and the view state into the AuditDetails row
 * on a background task, then shows a dialog whose negative button unlocks Submit. Submit runs a
 * chain of network calls linked through onSuccess, and each step stores the id it gets back. The
 * last step posts the form with those ids and, on success, deletes the local audit and opens the
 * thank-you screen.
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
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.zalrirex.R
import com.zalrirex.activity.SignatureActivity
import com.zalrirex.activity.TermsPrivacyActivity
import com.zalrirex.activity.ThankYouActivity
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.dataBase.entities.AuditDetails
import com.zalrirex.databinding.FragmentEndVisitBinding
import com.zalrirex.models.ApiResponse
import com.zalrirex.models.ImagePaths
import com.zalrirex.models.SerialWarranty
import com.zalrirex.models.signature.SignatureResponse
import com.zalrirex.network.ApiCallListener
import com.zalrirex.network.ApiClient
import com.zalrirex.network.AppConstants
import com.zalrirex.network.RetrofitApiCall
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AppUtils
import com.zalrirex.utils.AuditPrefs
import com.zalrirex.utils.TwoButtonDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Acting as the ApiCallListener means every hitApi call below reports back to this fragment's
 * onSuccess or onError, tagged with the request code it was given.
 */
class EndVisitFragment : BaseFragment(), ApiCallListener {
    /**
     * Set in onAttach and used for database, prefs, resources and image loading. Being lateinit,
     * it must not be read before the fragment is attached.
     */
    lateinit var mContext: Context
    private lateinit var binding: FragmentEndVisitBinding
    /**
     * Empty means no signature yet, and updateButton keeps Save disabled in that case. It is
     * filled from the stored record in setData or from the SignatureActivity result.
     */
    private var signatureImagePath = ""
    /**
     * These three are read back in submitData as "id", "after_installation_id" and "signature".
     * Each takes the signature.url field of its upload response.
     */
    private var locationImagesId = "0"
    private var afterInstallImagesId = "0"
    private var signatureImageId = "0"
    /**
     * Null until the background load in getLocalDataIfExist has finished. Save, submit and delete
     * all dereference it with !!.
     */
    var auditDetails: AuditDetails? = null

    companion object {
        fun getInstance(): EndVisitFragment {
            // No arguments are passed; the Bundle is empty.
            val args = Bundle()
            val fragment = EndVisitFragment()
            fragment.arguments = args
            return fragment
        }

        val TAG = EndVisitFragment::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_end_visit, container, false)

        // The listeners are attached before the data loads. Because of this, the isChecked
        // assignments in setData fire them, rewriting AuditPrefs and re-running updateButton.
        setClickListeners()
        getLocalDataIfExist()
        return binding.root
    }

    private fun getLocalDataIfExist() {
        // The stored audit id is parsed to Int. Only a positive id starts a load; otherwise the
        // views keep their layout defaults and auditDetails stays null.
        if (AuditPrefs.getAuditId(mContext).toInt() > 0) {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    // The database read runs in doInBackground, off the main thread.
                    val auditDao = DatabaseClient.getInstance(mContext).appDatabase.auditDao()
                    auditDetails = auditDao.getAudit(AuditPrefs.getAuditId(mContext).toInt())
                    AppLogger.e("Data", Gson().toJson(auditDetails))
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    // onPostExecute runs on the main thread, so setData can touch views safely.
                    setData()

                }
            }.execute()
        }
    }

    private fun setData() {
        // For these two fields any non-empty text counts as set, matching the switch listeners
        // that store "true" or "". The ThinQ and agreement fields store "false" when off, so they
        // are compared to "true" ignoring case instead.
        if (auditDetails!!.customerLocationSatisfy!!.isNotEmpty()) {
            binding.switchLocation.isChecked = true
        }
        if (auditDetails!!.customerInstallSatisfy!!.isNotEmpty()) {
            binding.switchSatisfaction.isChecked = true
        }
        if (auditDetails!!.thinkQFunction.equals("true", true)) {
            binding.switchThinkQ.isChecked = true
        }
        if (auditDetails!!.customerAgreed.equals("true", true)) {
            binding.agree.isChecked = true
        }
        if (auditDetails!!.functionExplained!!.isNotEmpty()) {
            // The stored value is the label text of the chosen radio button, parsed as an Int; for
            // example, "7" checks rb7. A number outside 1 to 10 matches no branch and leaves the
            // group unchecked.
            when (auditDetails!!.functionExplained!!.toInt()) {
                1 -> {
                    binding.rb1.isChecked = true
                }
                2 -> {
                    binding.rb2.isChecked = true
                }
                3 -> {
                    binding.rb3.isChecked = true
                }
                4 -> {
                    binding.rb4.isChecked = true
                }
                5 -> {
                    binding.rb5.isChecked = true
                }
                6 -> {
                    binding.rb6.isChecked = true
                }
                7 -> {
                    binding.rb7.isChecked = true
                }
                8 -> {
                    binding.rb8.isChecked = true
                }
                9 -> {
                    binding.rb9.isChecked = true
                }
                10 -> {
                    binding.rb10.isChecked = true
                }
            }
        }


        if (auditDetails!!.signature!!.isNotEmpty()) {
            // The stored signature is a file path. Setting signatureImagePath here is what lets
            // updateButton count the signature as present.
            val imageFile = File(auditDetails!!.signature)
            AppUtils.loadImage(mContext, binding.imgSignature, imageFile)
            signatureImagePath = imageFile.absolutePath
        }

        // Recomputed after the restore so the button matches the loaded state.
        updateButton()
    }

    private fun updateButton() {
        // checkedRadioButtonId is -1 when nothing is checked, so "> 0" means a rating is chosen.
        // The ThinQ switch and the agreement are not required. The disabled branch also locks
        // Submit, so any change that breaks a condition forces a new Save. The enabled branch
        // never unlocks Submit; only the save dialog's negative click does.
        if (binding.switchLocation.isChecked && binding.switchSatisfaction.isChecked && binding.radioGroup.checkedRadioButtonId > 0 && signatureImagePath.isNotEmpty()) {
            binding.btnSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPink))
            binding.btnSave.isEnabled = true
        } else {
            binding.btnSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGray))
            binding.btnSave.isEnabled = false
            binding.btnSubmit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGray))
            binding.btnSubmit.isEnabled = false
        }
    }

    private fun setClickListeners() {


        // Both links open the same activity and differ only in the int passed, 1 here and 2 below.
        binding.imgReadTerms.setOnClickListener {
            startActivity(
                TermsPrivacyActivity.getIntent(
                    mContext,
                    1
                )
            )
        }
        binding.imgReadPrivacy.setOnClickListener {
            startActivity(
                TermsPrivacyActivity.getIntent(
                    mContext,
                    2
                )
            )
        }

        // The image's selected flag serves as the toggle state. Changing the two checkboxes fires
        // their listeners, which resync this flag and, for terms, write the agreement pref again.
        // The agreement pref is written here, by chkTermsOfUse and by the agree switch, so the
        // last writer wins, and Save reads whatever is stored.
        binding.imgSelectAll.setOnClickListener {
            if (binding.imgSelectAll.isSelected) {
                binding.imgSelectAll.isSelected = false
                binding.chkTermsOfUse.isChecked = false
                binding.chkPrivacyPolicy.isChecked = false
                AuditPrefs.setCustomerAgreement(mContext, "false")
            } else {
                binding.imgSelectAll.isSelected = true
                binding.chkTermsOfUse.isChecked = true
                binding.chkPrivacyPolicy.isChecked = true
                AuditPrefs.setCustomerAgreement(mContext, "true")
            }
        }
        binding.tvSelectAll.setOnClickListener {
            // The label only forwards to the image, so both share one toggle path.
            binding.imgSelectAll.performClick()
        }
        // Only the terms checkbox writes the agreement pref; the privacy checkbox below just
        // resyncs select-all.
        binding.chkTermsOfUse.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                AuditPrefs.setCustomerAgreement(mContext, "true")
            } else {
                AuditPrefs.setCustomerAgreement(mContext, "false")
            }
            checkSelectAll()
        }
        binding.chkPrivacyPolicy.setOnCheckedChangeListener { compoundButton, b -> checkSelectAll() }


        binding.imgSignature.setOnClickListener {
            // The result arrives in onActivityResult under this same request code.
            startActivityForResult(Intent(mContext, SignatureActivity::class.java), AppConstants.REQUEST_CODE.SIGNATURE)
        }

        // Unchecking stores "" rather than "false", which is what setData's isNotEmpty test
        // expects for "not set".
        binding.switchSatisfaction.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                AuditPrefs.setInstallSatisfy(mContext, "true")
            } else {
                AuditPrefs.setInstallSatisfy(mContext, "")
            }
            updateButton()
        }

        binding.switchLocation.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                AuditPrefs.setLocationSatisfy(mContext, "true")
            } else {
                AuditPrefs.setLocationSatisfy(mContext, "")
            }
            updateButton()
        }
        // The ThinQ switch is not among updateButton's conditions; the call only refreshes the
        // button.
        binding.switchThinkQ.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                AuditPrefs.setThinQFunction(mContext, "true")
            } else {
                AuditPrefs.setThinQFunction(mContext, "false")
            }
            updateButton()
        }
        binding.agree.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                AuditPrefs.setCustomerAgreement(mContext, "true")
            } else {
                AuditPrefs.setCustomerAgreement(mContext, "false")
            }
            updateButton()
        }
        // Stores the checked button's label text, which setData later parses back as an Int to
        // pick the button.
        binding.radioGroup.setOnCheckedChangeListener { _, radioId ->
            val radio = binding.root.findViewById<RadioButton>(radioId)

            AuditPrefs.setFunctionExplained(mContext, radio.text.toString())
            updateButton()
        }

        binding.btnSave.setOnClickListener {

            // The database write runs off the main thread; the dialog is shown only after it
            // completes, in onPostExecute.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    // Written as fixed "true" because Save can only be enabled while both switches
                    // are on.
                    auditDetails!!.customerLocationSatisfy = "true"
                    auditDetails!!.customerInstallSatisfy = "true"
                    auditDetails!!.thinkQFunction = AuditPrefs.getThinQFunction(mContext)
                    auditDetails!!.customerAgreed = AuditPrefs.getCustomerAgreement(mContext)
                    // The signature comes from the field rather than the pref written in
                    // onActivityResult. The rating is read from the checked radio button through
                    // getFunctionExplained.
                    auditDetails!!.signature = signatureImagePath
                    auditDetails!!.functionExplained = getFunctionExplained()

                    val auditDao = DatabaseClient.getInstance(mContext).appDatabase.auditDao()
                    auditDao.updateAudit(auditDetails!!)
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)

                    showDataSaveDialog()

                }
            }.execute()


        }


        binding.btnSubmit.setOnClickListener {
            // Starts the upload chain; each later step is triggered from onSuccess.
            uploadLocationImages()
        }


    }

    private fun checkSelectAll() {
        // Select-all shows as selected only while both checkboxes are checked.
        if (binding.chkTermsOfUse.isChecked && binding.chkPrivacyPolicy.isChecked) {
            binding.imgSelectAll.isSelected = true
        } else {
            binding.imgSelectAll.isSelected = false
        }
    }

    fun showDataSaveDialog() {
        val dialog = TwoButtonDialog(
            mContext,
            getString(R.string.jobSaved),
            getString(R.string.jobSavedMsg),
            getString(R.string.later),
            getString(R.string.now)
        )
        // The positive click closes the host activity and leaves the saved audit in the database.
        // The negative click keeps the user here and unlocks Submit.
        dialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                activity?.finish()

            }

            override fun onNegativeClick() {
                // This is the only place Submit becomes enabled.
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPink
                    )
                )

            }
        })
        dialog.showDialog()
    }


    private fun uploadSignature() {
        // This is the third step of the chain. If the file is gone, the progress shown by the
        // first step is hidden and the chain ends with an error dialog.
        val imageFile = File(signatureImagePath)
        if (imageFile.exists()) {
            RetrofitApiCall.hitApi(
                ApiClient.getApiInterFace().uploadSignature(
                    getFilePart(
                        imageFile, "upload"
                    )
                ), this, AppConstants.REQUEST_CODE.UPLOAD_SIGNATURE
            )
        } else {
            hideProgress()
            showErrorDialog(getString(R.string.signatureRequired))
        }
    }

    private fun submitData() {
        // All values are strings. Most come from the saved audit with !!, so every field used here
        // must have been filled before this step.
        val params = HashMap<String, String>()
        params["receipt_number"] = auditDetails?.receiptNumber!!
        params["model_name"] = auditDetails?.modelName!!
        // serialName holds a serialized SerialWarranty that getPayload turns back into an object;
        // the serial, purchase date, warranty and fee fields come from it.
        val warrantyPayload = RetrofitApiCall.getPayload(
            SerialWarranty::class.java,
            auditDetails!!.serialName!!
        )
        params["serial_number"] = warrantyPayload.serialNumber!!
        params["purchase_date"] = warrantyPayload.purchaseDate!!
        // The numeric warranty code is sent as text, for example 1 becomes "In".
        params["warranty"] = getWarrantyType(warrantyPayload.warranty)
        params["thinq_Confir"] = auditDetails?.thinkQFunction!!
        params["customer_agreements"] = auditDetails?.customerAgreed!!
        params["customer_name"] = auditDetails?.customerName!!
        // The code and number are joined with no separator; for example, "44" and "123" give
        // "44123".
        params["phone_number"] =
            AuditPrefs.getPhoneCode(mContext) + AuditPrefs.getPhone(mContext)
        params["email"] = AuditPrefs.getEmail(mContext)
        params["estimated_time"] = auditDetails!!.explainTime!!
        // This is the id returned by the location upload, or "0" if that step never ran.
        params["id"] = locationImagesId
        params["cleaning"] = auditDetails!!.cleaning!!
        params["after_installation_id"] = afterInstallImagesId
        // Both are constant "true" because Submit is reachable only after a Save, and Save
        // requires both switches on.
        params["installation_location"] = "true"
        params["installation_satisfaction"] = "true"
        params["function_explained"] = auditDetails!!.functionExplained!!
        params["signature"] = signatureImageId
        params["product_type_id"] = auditDetails!!.typeId!!
        params["launch_year"] = auditDetails!!.launchYear!!
        // repaiLevel is turned into text with toString, unlike the neighbouring fields, which are
        // used directly.
        params["repaiLevel"] = warrantyPayload.repaiLevel.toString()
        params["technicalRemark"] = warrantyPayload.technicalRemark!!
        params["visitFee"] = warrantyPayload.visitFee!!
        params["materialFee"] = warrantyPayload.materialFee!!
        params["otherAmount"] = warrantyPayload.otherAmount!!
        AppLogger.e("Visit Params", Gson().toJson(params))
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().submitData(
                params
            ), this, AppConstants.REQUEST_CODE.END_VISIT
        )
    }


    private fun getFilePart(imageFile: File, keyName: String): MultipartBody.Part {

        // The whole file is the part body, sent with a multipart/form-data media type;
        // createFormData adds the field name and the file's own name as the filename.
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageFile)
        return MultipartBody.Part.createFormData(keyName, imageFile.name, requestFile)
    }

    /**
     * First step of the submit chain. Each success in onSuccess starts the next step: location
     * images, then after-install images, then signature, then the form. The ids stay "0" until
     * their upload succeeds.
     */
    private fun uploadLocationImages() {
        // installLocImage holds a serialized ImagePaths with up to three file paths.
        val imagePayload = RetrofitApiCall.getPayload(
            ImagePaths::class.java,
            auditDetails!!.installLocImage!!
        )


        val imagesArray: ArrayList<MultipartBody.Part> = ArrayList()

        // Only files that exist on disk are added, each under its own key (upload1 to upload3).
        // Missing ones are skipped silently.
        if (File(imagePayload.image1).exists()) {
            imagesArray.add(
                getFilePart(
                    File(imagePayload.image1),
                    "upload1"
                )
            )
        }

        if (File(imagePayload.image2).exists()) {
            imagesArray.add(
                getFilePart(
                    File(imagePayload.image2),
                    "upload2"
                )
            )
        }


        if (File(imagePayload.image3).exists()) {
            imagesArray.add(
                getFilePart(
                    File(imagePayload.image3),
                    "upload3"
                )
            )
        }


        // With three possible paths, "size > 2" means all three files exist; two or fewer stop the
        // chain before any request.
        if (imagesArray.size > 2) {
            // The progress shown here is hidden on the final submit result, on a non-200 code, in
            // onError, or when a later step finds its files missing.
            showProgress()
            RetrofitApiCall.hitApi(
                ApiClient.getApiInterFace().uploadImages(
                    imagesArray
                ), this, AppConstants.REQUEST_CODE.UPLOAD_LOCATION_IMAGE
            )
        } else {
            // No progress is showing yet on this branch, so there is nothing to hide.
            showErrorDialog(getString(R.string.locationImageRequired))
        }
    }

    private fun uploadAfterInstallImages() {
        // The same file collection as the location step, but read from afterInstallImage and sent
        // under the after-install request code.
        val imagePayload = RetrofitApiCall.getPayload(
            ImagePaths::class.java,
            auditDetails!!.afterInstallImage!!
        )


        val imagesArray: ArrayList<MultipartBody.Part> = ArrayList()

        if (File(imagePayload.image1).exists()) {
            imagesArray.add(
                getFilePart(
                    File(imagePayload.image1),
                    "upload1"
                )
            )
        }

        if (File(imagePayload.image2).exists()) {
            imagesArray.add(
                getFilePart(
                    File(imagePayload.image2),
                    "upload2"
                )
            )
        }


        if (File(imagePayload.image3).exists()) {
            imagesArray.add(
                getFilePart(
                    File(imagePayload.image3),
                    "upload3"
                )
            )
        }


        if (imagesArray.size > 2) {
            RetrofitApiCall.hitApi(
                ApiClient.getApiInterFace().uploadImages(
                    imagesArray
                ), this, AppConstants.REQUEST_CODE.UPLOAD_AFTER_INSTALL
            )
        } else {
            // The progress from the first step is still showing, so it is hidden here before the
            // error.
            hideProgress()
            showErrorDialog(getString(R.string.afterLocationImageRequired))
        }
    }

    fun getFunctionExplained(): String {

        // This relies on a radio button being checked. Save is only enabled when
        // checkedRadioButtonId is positive.
        val radio = binding.root
            .findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)
        return radio.text.toString()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, or a cancelled result, are ignored.
        if (requestCode == AppConstants.REQUEST_CODE.SIGNATURE && resultCode == Activity.RESULT_OK) {
            // The path from SignatureActivity goes to the field and to AuditPrefs, and the button
            // is recomputed so Save can become enabled.
            val imagePath = data!!.getStringExtra("signaturePath")
            val imageFile = File(imagePath!!)
            AppUtils.loadImage(mContext, binding.imgSignature, imageFile)
            signatureImagePath = imageFile.absolutePath
            AuditPrefs.setSignature(mContext, signatureImagePath)
            updateButton()
        }
    }

    /**
     * The code is compared as a string. Any value other than "200" ends the chain with a toast.
     * For the final submit, isStatus also decides between clearing the pending job and showing
     * the server message.
     */
    override fun onSuccess(response: String, requestCode: Int) {
        // The response is first read as the common ApiResponse to check its code. The
        // step-specific payload is parsed again from the same string below.
        val apiResponse = RetrofitApiCall.getPayload(ApiResponse::class.java, response)
        if (apiResponse.code == AppConstants.RESPONSE_CODE.API_SUCCESS.toString()) {
            when (requestCode) {
                AppConstants.REQUEST_CODE.UPLOAD_SIGNATURE -> {
                    val payload =
                        RetrofitApiCall.getPayload(SignatureResponse::class.java, response)
                    // All three upload steps read SignatureResponse and keep signature.url as the
                    // id. The order is location, then after-install, then signature, then
                    // submitData.
                    signatureImageId = payload.signature!!.url!!
                    submitData()
                }
                AppConstants.REQUEST_CODE.UPLOAD_LOCATION_IMAGE -> {
                    val payload =
                        RetrofitApiCall.getPayload(SignatureResponse::class.java, response)
                    locationImagesId = payload.signature!!.url!!
                    uploadAfterInstallImages()
                }
                AppConstants.REQUEST_CODE.UPLOAD_AFTER_INSTALL -> {
                    val payload =
                        RetrofitApiCall.getPayload(SignatureResponse::class.java, response)
                    afterInstallImagesId = payload.signature!!.url!!
                    uploadSignature()
                }
                AppConstants.REQUEST_CODE.END_VISIT -> {
                    hideProgress()
                    // A success code with isStatus false still shows the server message and keeps
                    // the local audit.
                    if (apiResponse.isStatus) {
                        deleteFromPendingJob()
                    } else {
                        showErrorDialog(apiResponse.message!!)
                    }
                }
            }
        } else {
            hideProgress()
            showToast(apiResponse.message!!)
        }
    }

    private fun deleteFromPendingJob() {
        // The audit row is deleted in the background. Only after that does the main thread open
        // ThankYouActivity and finish the host activity.
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {

                val auditDao = DatabaseClient.getInstance(mContext).appDatabase.auditDao()
                auditDao.deleteAudit(auditDetails!!)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                startActivity(Intent(mContext, ThankYouActivity::class.java))
                activity!!.finish()
            }
        }.execute()
    }

    override fun onError(response: String, requestCode: Int) {
        // This hides the progress from any step, so a failure anywhere in the chain ends it, and
        // the response string is shown as a toast.
        hideProgress()
        showToast(response)
    }

    private fun getWarrantyType(warranty: Int): String {
        // For example, 1 gives "In", 2 gives "Out", and any other value such as 3 gives an empty
        // string.
        if (warranty == 1) {
            return "In"
        } else if (warranty == 2) {
            return "Out"
        }
        return ""
    }

}
