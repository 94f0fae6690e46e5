/*
 * Runs the home screen, which has a product list from the local database, an options popup for
 * reports, pending jobs and logout, and an immediate in-app update check through Play Core. On
 * creation, one background task fills the adapter's product list and another loads every stored
 * video. A download chain then walks videoList by index through DownloadManager, and each
 * completion broadcast starts the next index. Logout calls the server and then, on success or
 * error alike, clears all tables and preferences and opens language selection. A back press on the
 * task root needs a second press within two seconds to exit.
 */
package com.zalrirex.activity

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.zalrirex.R
import com.zalrirex.adapter.ProductListAdapter
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.dataBase.entities.Products
import com.zalrirex.dataBase.entities.Videos
import com.zalrirex.databinding.HomeOptionMenuBinding
import com.zalrirex.models.ApiResponse
import com.zalrirex.network.ApiCallListener
import com.zalrirex.network.ApiClient
import com.zalrirex.network.AppConstants
import com.zalrirex.network.RetrofitApiCall
import com.zalrirex.utils.AppPrefs
import com.zalrirex.utils.PopupWindow
import com.zalrirex.utils.TwoButtonDialog
import java.io.File

class MainActivity : BaseActivity(), ApiCallListener {
    /**
     * Assigned in setProductList before either background task starts, so onPostExecute can use
     * it.
     */
    private lateinit var productListAdapter: ProductListAdapter
    /**
     * Backs the adapter and is indexed by click position, so rows must only be added on the main
     * thread, as onPostExecute does.
     */
    private var products = ArrayList<Products>()
    /**
     * True only in the two seconds after a first back press on the task root; while true, the next
     * press exits.
     */
    private var mShouldExitApp = false

    /**
     * Holds only the receiver of the most recently enqueued download, because each enqueue in
     * startDownload replaces it.
     */
    private var mDLCompleteReceiver: BroadcastReceiver? = null//for download complete
    private var videoList = ArrayList<Videos>()
    /**
     * Last valid index of videoList, not a count: three videos give 2, so positions 0, 1 and 2 are
     * visited.
     */
    private var dbVideoCount=0
    /**
     * Index of the video being checked or downloaded; it starts at 0 and only grows.
     */
    private var downloadPos = 0

    private var updateManager: AppUpdateManager? = null
    /**
     * Kept in a field so onStop and the listener itself can unregister this exact instance.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<ImageView>(R.id.optMenu).setOnClickListener { showPopupWindow() }
        setProductList()
        setAppUpDateManager()
    }

    /**
     * Registers an install-state listener and then asks Play Core for update info. An available
     * update that allows the immediate type starts the full-screen flow, and one already
     * downloaded is installed at once.
     */
    private fun setAppUpDateManager() {
        updateManager = AppUpdateManagerFactory.create(this)
        val listener = InstallStateUpdatedListener { state ->
            if (state?.installStatus() == InstallStatus.DOWNLOADED) {
                updateManager?.completeUpdate()
            } else if (state?.installStatus() == InstallStatus.INSTALLED && updateManager != null) {
                updateManager?.unregisterListener(installStateUpdatedListener)
            }
        }
        installStateUpdatedListener = listener
        updateManager?.registerListener(listener)
        updateManager?.appUpdateInfo!!.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                updateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    AppConstants.REQUEST_CODE.REQUEST_CODE_UPDATE
                )
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                updateManager?.completeUpdate()
            }
        }

    }

    /**
     * Registration happens only in onCreate, so after the activity returns from stopped the
     * install listener is not attached again.
     */
    override fun onStop() {
        super.onStop()
        if (updateManager != null) {
            updateManager?.unregisterListener(installStateUpdatedListener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Advances only while below the last index. With dbVideoCount 2, a call at position 2 does
     * nothing and the chain ends.
     */
    private fun downloadNext() {
        if (downloadPos < dbVideoCount) {
            downloadPos++
            startDownload()
        }

    }

    /**
     * Builds Download/<locale>_<videoId>.mp4 under external storage. If that file exists it moves
     * straight to the next index without enqueueing, so only missing files are fetched. Otherwise
     * it enqueues one request and waits for its completion broadcast before continuing.
     */
    private fun startDownload() {
        val urlString = videoList[downloadPos].videoUrl
        val directory = File(
            Environment
                .getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + Environment.DIRECTORY_DOWNLOADS
        )
        directory.mkdir()
        val filename =
            directory.getAbsolutePath() + File.separator + AppPrefs.getLocale(this) + "_"+videoList[downloadPos].videoId.toString() + ".mp4"
        val mFile = File(filename)

        if (!mFile.exists()) {

            val uri = Uri.parse(urlString)

            val request = DownloadManager.Request(uri)

            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                        or DownloadManager.Request.NETWORK_MOBILE)

            request.setTitle(getString(R.string.downloadTitle))

            // Fills the format with a 1-based position and the total: downloadPos 0 of 5 videos
            // gives "1" and "5".
            request.setDescription(String.format(getString(R.string.downloadDesc),(downloadPos+1).toString(),videoList.size.toString()))

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

            // Uses only the file name under the public Downloads directory, matching the path
            // checked with exists above.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFile.name)

            request.allowScanningByMediaScanner()

            val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadId = manager.enqueue(request)

            //set BroadcastReceiver to start the next video download when this one completes
            mDLCompleteReceiver = object : BroadcastReceiver() {
                override fun onReceive(ctx: Context?, intent: Intent?) {
                    // Every DOWNLOAD_COMPLETE broadcast reaches this receiver, so comparing ids
                    // ignores other downloads; a broadcast without the extra yields -1.
                    if (downloadId == intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)) {

                        val query = DownloadManager.Query().setFilterById(downloadId)
                        if (mDLCompleteReceiver != null) {
                            // Unregisters before downloadNext, because the next startDownload
                            // overwrites mDLCompleteReceiver with a new receiver.
                            unregisterReceiver(mDLCompleteReceiver)
                        }
                        downloadNext()
                    }
                }
            }
            registerReceiver(
                mDLCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }else{
            // An existing file recurses immediately, so a run of existing files is skipped in one
            // call stack.
            downloadNext()
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException if the receiver was already unregistered
     * after its download finished, and the catch absorbs that.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (mDLCompleteReceiver != null) {
                unregisterReceiver(mDLCompleteReceiver)
            }
        } catch (ex: Exception) {
        }
    }
    private fun setProductList() {
        productListAdapter= ProductListAdapter(this, products){
            // The callback receives the clicked position and looks up the shared products list.
            startActivity(ProductTypeActivity.getIntent(this,products[it]))
        }
        val productList = findViewById<RecyclerView>(R.id.productList)
        productList.adapter = productListAdapter


        object : AsyncTask<Void, Void, List<Products>>() {
            override fun doInBackground(vararg params: Void?): List<Products> {
                // Runs on a background thread because the database query must not run on the main
                // thread; the rows join the adapter's list on the main thread afterwards.
                return DatabaseClient
                        .getInstance(this@MainActivity)
                        .appDatabase
                        .productsDao()
                        .getProducts()
            }
            override fun onPostExecute(result: List<Products>) {
                super.onPostExecute(result)
                products.addAll(result)
                // A full refresh is used because the list goes from empty to all rows at once.
                productListAdapter.notifyDataSetChanged()


            }
        }.execute()

        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                // Filled off the main thread; onPostExecute reads it only after this returns,
                // because AsyncTask orders the two.
                videoList.clear()
                videoList.addAll(
                    DatabaseClient
                        .getInstance(this@MainActivity)
                        .appDatabase
                        .videosDao()
                        .getAllVideos()
                )
                return null
            }
            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                if(videoList.isNotEmpty()) {
                    // Stores the last index (size minus one) and starts the download chain at
                    // position 0; with an empty list neither happens.
                    dbVideoCount= videoList.size-1
                    startDownload()
                }


            }
        }.execute()
    }

    /**
     * Inflates and binds a fresh menu view on each open, and every option dismisses the popup
     * after acting.
     */
    private fun showPopupWindow() {
        val optView = layoutInflater.inflate(R.layout.home_option_menu, null)
        val binding = DataBindingUtil.bind<HomeOptionMenuBinding>(optView)
        val popupWindow = PopupWindow(this, optView)
        binding!!.logout.setOnClickListener {
            dialogForLogout()
            popupWindow.dismiss()
        }

        binding.installationReport.setOnClickListener {
            startActivity(ReportListActivity.getIntent(this))
            popupWindow.dismiss()

        }

        binding.pendingJobs.setOnClickListener {
            startActivity(PendingJobsActivity.getIntent(this))
            popupWindow.dismiss()

        }

        // Anchored to the same optMenu image that opens it.
        popupWindow.showOnAnchor(findViewById<ImageView>(R.id.optMenu), 2, 0)

    }

    /**
     * Only the positive button acts; cancel just closes the dialog.
     */
    private fun dialogForLogout() {
        val dialog = TwoButtonDialog(
            this, getString(R.string.app_name), getString(R.string.logout_msg),
            getString(R.string.ok), getString(R.string.cancel)
        )
        dialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                logOut()
            }

            override fun onNegativeClick() {

            }
        })

        dialog.showDialog()
    }

    private fun logOut() {
        // The progress indicator stays until clearDataAndLogout hides it on either response path.
        showProgress()
        RetrofitApiCall.hitApi(ApiClient.getApiInterFace().logout(), this, AppConstants.REQUEST_CODE.LOGOUT)
    }

    /**
     * The parsed payload does not affect the flow: both onSuccess and onError wipe local data, so
     * logout completes locally even when the server call fails.
     */
    override fun onSuccess(response: String, requestCode: Int) {
        val apiResponse = RetrofitApiCall.getPayload(ApiResponse::class.java, response)
        clearDataAndLogout()
    }

    private fun clearDataAndLogout(){
        //clear all tables of the database
        AsyncTask.execute {
            DatabaseClient.getInstance(this@MainActivity).appDatabase.clearAllTables()
        }
        //clear all preference data
        AppPrefs.clear(this)
        hideProgress()
        startActivity(Intent(this, SelectLanguageActivity::class.java))
        finish()
    }

    override fun onError(response: String, requestCode: Int) {
        clearDataAndLogout()
    }

    override fun onBackPressed() {
        // The double-press rule applies only when this is the last activity in the task; otherwise
        // back navigates normally.
        if (isTaskRoot) {
            if (!mShouldExitApp) {
                showToast(getString(R.string.press_back_again_to_exit))
                mShouldExitApp = true
                // Resets the flag after 2000 ms on the main looper, so a second press after that
                // shows the toast again.
                Handler().postDelayed({
                    mShouldExitApp = false
                }, 2000)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }
}
