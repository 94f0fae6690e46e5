/*
 * Signs a user in, then fills the local database with reference data before opening the next
 * screen. A click checks both fields and posts the credentials with a language name. Both server
 * replies arrive in onSuccess or onError and are told apart by request code. A successful login
 * saves the token and user details to preferences before master data is requested, so the second
 * call follows the first. The progress indicator stays up from the click until the master rows are
 * queued for storage or an error arrives.
 */
package com.zalrirex.activity

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import com.farhan.widgets.AdvanceTextView
import com.zalrirex.R
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.models.ApiResponse
import com.zalrirex.models.login.LoginPost
import com.zalrirex.models.login.LoginResponse
import com.zalrirex.models.masterData.MasterResponse
import com.zalrirex.network.ApiCallListener
import com.zalrirex.network.ApiClient
import com.zalrirex.network.AppConstants
import com.zalrirex.network.RetrofitApiCall
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AppPrefs
import com.zalrirex.utils.AppUtils
import com.zalrirex.utils.HTML
import com.zalrirex.utils.MyApplication
import kotlinx.android.synthetic.main.activity_login.*
import java.io.InputStream

class LoginActivity : BaseActivity(), ApiCallListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Validation runs first, so no request is sent while either field is empty.
        findViewById<AdvanceTextView>(R.id.login).setOnClickListener {
            if (validateInput()) {
                loginUser()
            }
        }
        AppUtils.updateBorderColor(userName, this)
        AppUtils.updateBorderColor(userPassword, this)

    }

    private fun loginUser() {

        // Progress is hidden only in onError, on a non-success response code, or at the end of
        // addDataToDb.
        hideKeyBoard()
        showProgress()

        // LoginPost arguments are positional: password, then user name, then language name.
        val call = ApiClient.getApiInterFace().userLogin(
            LoginPost(
                userPassword.text.toString(),
                userName.text.toString(),
                getLanguage(this)
            )
        )
        RetrofitApiCall.hitApi(call, this, AppConstants.REQUEST_CODE.LOGIN)
    }

    private fun getLocalData() {
        RetrofitApiCall.hitApi(ApiClient.getApiInterFace().getMasterData(), this, AppConstants.REQUEST_CODE.MASTER_DATA)
    }

    /**
     * Both fields are checked without stopping at the first failure, so two empty fields show two
     * errors and return false. Text is not trimmed, so a single space counts as input.
     */
    private fun validateInput(): Boolean {
        var isValid = true
        if (userName.text.toString().isEmpty()) {
            userName.error = getString(R.string.enter_username)
            isValid = false
        }
        if (userPassword.text.toString().isEmpty()) {
            userPassword.error = getString(R.string.enter_password)
            isValid = false
        }
        return isValid
    }

    override fun onSuccess(response: String, requestCode: Int) {
        // Every reply is first parsed as a generic ApiResponse to read its code. The code is a
        // string, so the success constant is converted before comparing.
        val apiResponse = RetrofitApiCall.getPayload(ApiResponse::class.java, response)
        if (apiResponse.code == AppConstants.RESPONSE_CODE.API_SUCCESS.toString()) {
            if (requestCode == AppConstants.REQUEST_CODE.LOGIN) {
                val loginResponse =
                    RetrofitApiCall.getPayload(LoginResponse::class.java, response)
                // A success reply without loginData throws here.
                AppPrefs.setAuthToken(this, loginResponse.loginData!!.userKey)
                AppPrefs.setUserId(this, loginResponse.loginData!!.userId.toString())
                // Subsidiary and service centre are trimmed before storing, and null values pass
                // through as null.
                AppPrefs.setSubsidiary(
                    this,
                    loginResponse.loginData!!.subsidiary?.trim()
                )
                AppPrefs.setServiceCenter(
                    this,
                    loginResponse.loginData!!.serviceCenter?.trim()
                )
                // Master data is requested only after the token is stored, so the second call can
                // use it.
                getLocalData()
            } else if (requestCode == AppConstants.REQUEST_CODE.MASTER_DATA) {
                val masterResponse =
                    RetrofitApiCall.getPayload(MasterResponse::class.java, response)
                addDataToDb(masterResponse)
            }

        } else {
            // On a failed code the server message is shown and progress is hidden, whichever
            // request it answers.
            showToast(apiResponse.message!!)
            hideProgress()
        }


    }

    /**
     * Each non-null list is walked, and every row gets its own AsyncTask.execute, so rows are
     * written off the main thread in no guaranteed order. A null or empty list adds nothing.
     */
    private fun addDataToDb(masterResponse: MasterResponse) {
        val appDatabase = DatabaseClient.getInstance(this).appDatabase
        if (masterResponse.homeVisit != null)
            for (homeVisit in masterResponse.homeVisit!!) {
                AsyncTask.execute {
                    appDatabase.homeVisitDao().addHomeVisit(homeVisit)
                }
            }

        if (masterResponse.installation != null)
            for (installation in masterResponse.installation!!) {
                AsyncTask.execute {
                    appDatabase.installationDao().addInstallation(installation)
                }
            }

        if (masterResponse.explanation != null)
            for (explanation in masterResponse.explanation!!) {
                AsyncTask.execute {
                    appDatabase.explanationDao().addExplanation(explanation)
                }

            }
        if (masterResponse.products != null)
            for (product in masterResponse.products!!) {
                AsyncTask.execute {
                    appDatabase.productsDao().addProduct(product)
                }

            }
        if (masterResponse.types != null)
            for (type in masterResponse.types!!) {
                AsyncTask.execute {
                    appDatabase.typesDao().addType(type)
                }
            }

        if (masterResponse.videos != null)
            for (videos in masterResponse.videos!!) {
                AsyncTask.execute {
                    appDatabase.videosDao().addVideos(videos)
                }
            }
        // The model code and repair level lists also log their sizes, but only when they are
        // non-empty.
        if (masterResponse.modelCode != null && masterResponse.modelCode!!.isNotEmpty()) {
            AppLogger.e("Model Size", masterResponse.modelCode!!.size.toString())
            for (modelCode in masterResponse.modelCode!!) {
                AsyncTask.execute {
                    appDatabase.modelCodeDao().addModelCode(modelCode)
                }
            }
        }

        if (masterResponse.repairLevel != null && masterResponse.repairLevel!!.isNotEmpty()) {
            AppLogger.e("Repair Level Size", masterResponse.repairLevel!!.size.toString())
            for (repairLevel in masterResponse.repairLevel!!) {
                AsyncTask.execute {
                    appDatabase.repairLevelDao().addRepairLevel(repairLevel)
                }
            }
        }


        // This runs right after the inserts are queued. finish() removes the login screen, so Back
        // does not return to it.
        hideProgress()
        startActivity(Intent(this@LoginActivity, ObjectiveActivity::class.java))
        finish()
    }

    /**
     * The raw error text is shown as the toast.
     */
    override fun onError(response: String, requestCode: Int) {
        hideProgress()
        showToast(response)
    }

    private fun doDummyLogin() {
        AppPrefs.setAuthToken(this, "ubrytbuiveytiuvytiut564")
        val inputStream: InputStream = assets.open("response.txt")
        val response = HTML.readData(inputStream)
        val masterResponse = RetrofitApiCall.getPayload(MasterResponse::class.java, response)
        addDataToDb(masterResponse)
    }

    /**
     * Maps the stored locale to the language name sent with the login. An unrecognised locale
     * keeps the default "english".
     */
    private fun getLanguage(context: Context): String {
        var lang = "english"
        val locale = AppPrefs.getLocale(context)

        when (locale) {
            MyApplication.LOCALE_ENGLISH -> {
                lang = "english"
            }
            MyApplication.LOCALE_FRENCH -> {
                lang = "french"
            }
            MyApplication.LOCALE_ARABIC -> {
                lang = "arabic"
            }
            MyApplication.LOCALE_TURKISH -> {
                lang = "turkish"
            }
        }
        return lang
    }

    private fun setDummyLoginDetails() {
    }
}
