/*
 * Shows the installation steps stored for one product and type, lets the user complete each one,
 * and sends a local broadcast once every step is marked done. onCreate reads the two ids, and
 * onCreateView calls setData, which loads the rows in the background. After loading,
 * getLocalDataIfExist marks steps whose data the saved audit already holds. A tap goes to
 * handleClick, which opens a screen chosen by the row's inputType. onActivityResult saves the
 * returned value to AuditPrefs and marks the tapped row, after which updateNextButtonState checks
 * whether every row is selected.
 */
package com.zalrirex.fragments

import android.annotation.SuppressLint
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
import com.zalrirex.activity.CleaningActivity
import com.zalrirex.activity.InstallationLocationActivity
import com.zalrirex.activity.VideoPlayActivity
import com.zalrirex.adapter.InstallationAdapter
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.dataBase.entities.AuditDetails
import com.zalrirex.dataBase.entities.Installation
import com.zalrirex.databinding.FragmentHomeVisitBinding
import com.zalrirex.models.ImagePaths
import com.zalrirex.network.AppConstants
import com.zalrirex.network.RetrofitApiCall
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AuditPrefs
import java.util.Locale

class InstallationFragment : BaseFragment() {


    /**
     * Filter for the database query, read from the "prodId" argument; it stays 0 when no arguments
     * are given, and typeId below works the same way.
     */
    private var productId: Int = 0
    private var typeId: Int = 0
    /**
     * Index of the last tapped row; onActivityResult marks this row, so it must still point at the
     * row that launched the activity.
     */
    private var selectedPos: Int = 0
    private var imagePaths: ImagePaths? = null
    private lateinit var mContext: Context
    private var auditDetails: AuditDetails? = null
    private lateinit var binding: FragmentHomeVisitBinding
    private var installation = ArrayList<Installation>()
    private lateinit var installationAdapter: InstallationAdapter

    companion object {
        val TAG: String = InstallationFragment::class.java.simpleName
        /**
         * The bundle keys "prodId" and "typeId" must match the keys onCreate reads back.
         */
        fun getInstance(productId: Int, typeId: Int): InstallationFragment {
            val bn = Bundle()
            bn.putInt("prodId", productId)
            bn.putInt("typeId", typeId)
            val frag = InstallationFragment()
            frag.arguments = bn
            return frag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            productId = requireArguments().getInt("prodId", 0)
            typeId = requireArguments().getInt("typeId", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_visit,
            container,
            false
        )

        setData()

        return binding.root
    }

    private fun setData() {
        // The callback stores the position before handling the click, so a later activity result
        // knows which row to mark.
        installationAdapter = InstallationAdapter(context, installation) { position: Int ->
            selectedPos = position
            handleClick(position)
        }
        binding.homeVisitRecycler.adapter = installationAdapter
        object : AsyncTask<Void, Void, List<Installation>>() {

            override fun doInBackground(vararg voids: Void): List<Installation> {
                // The rows are read on a background thread; the list is refilled and the adapter
                // told only in onPostExecute, on the main thread.
                return DatabaseClient.getInstance(mContext).appDatabase.installationDao()
                    .getInstallation(productId, typeId)
            }

            override fun onPostExecute(result: List<Installation>) {
                super.onPostExecute(result)
                installation.clear()
                installation.addAll(result)
                installationAdapter.notifyDataSetChanged()
                // Runs only after the list is filled, because it loops over the loaded rows; if it
                // ran earlier it would find no rows to mark.
                getLocalDataIfExist()
            }
        }.execute()
    }


    // Marks steps as done when the stored audit already holds their data
    private fun getLocalDataIfExist() {
        // Integer.parseInt throws on a non-numeric id, and only a positive id leads to an audit
        // lookup.
        if (Integer.parseInt(AuditPrefs.getAuditId(mContext)) > 0) {

            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg voids: Void?): Void? {
                    auditDetails = DatabaseClient.getInstance(mContext)
                        .appDatabase.auditDao()
                        .getAudit(Integer.parseInt(AuditPrefs.getAuditId(mContext)))

                    return null
                }

                @SuppressLint("DefaultLocale")
                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    for (installation: Installation in installation) {
                        // The type is lowercased with the default locale, so "TEXT/CLEANING" also
                        // matches; rows of any other type keep their current isSelected.
                        when (installation.inputType!!.lowercase(Locale.getDefault())) {
                            "text/cleaning" -> {
                                // A cleaning step counts as done when the stored text is
                                // non-empty, so an empty string leaves the row unselected.
                                if (auditDetails!!.cleaning!!.length > 0) installation.isSelected =
                                    true
                            }

                            "image/afterinstall" -> {
                                if (auditDetails!!.afterInstallImage!!.length > 0) installation.isSelected =
                                    true
                            }
                        }
                    }
                    installationAdapter.notifyDataSetChanged()
                    updateNextButtonState()
                }
            }.execute()
        }
    }

    private fun handleClick(position: Int) {
        // Here the match is exact and case-sensitive; a row with any other inputType does nothing
        // when tapped.
        when (installation.get(position).inputType) {
            "text/cleaning" -> startActivityForResult(
                CleaningActivity.getIntent(
                    mContext
                ), AppConstants.REQUEST_CODE.CLEANING
            )

            "VIDEO" -> {
                // A video row is marked done as soon as the player starts, without waiting for any
                // result, and its status is then saved by videoId.
                startActivity(VideoPlayActivity.getIntent(mContext, installation[position].videoId))
                installation.get(position).isSelected = true
                installationAdapter.notifyDataSetChanged()
                updateVideoStatus(installation[position].videoId)
                updateNextButtonState()
            }

            "image/afterinstall" -> {
                // Loads the image paths saved earlier so the location screen can show them; if
                // parsing fails, imagePaths keeps its previous value, which is null on first use.
                try {
                    imagePaths = RetrofitApiCall.getPayload(
                        ImagePaths::class.java,
                        AuditPrefs.getInstallImage(mContext)
                    )
                } catch (e: Exception) {

                }
                startActivityForResult(
                    InstallationLocationActivity.getIntent(
                        mContext,
                        imagePaths
                    ), AppConstants.REQUEST_CODE.TAKE_AFTER_INSTALL_IMAGE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK counts, so a cancelled screen leaves the row unmarked.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                AppConstants.REQUEST_CODE.CLEANING -> {
                    val cleaning = data!!.getStringExtra("data")!!
                    AuditPrefs.setCleaning(mContext, cleaning)
                    AppLogger.e("Cleaning", cleaning)

                }

                AppConstants.REQUEST_CODE.TAKE_AFTER_INSTALL_IMAGE -> {
                    imagePaths = data!!.getParcelableExtra("data")
                    // The paths are stored as JSON so that handleClick can parse them back with
                    // getPayload on a later tap.
                    AuditPrefs.setInstallImage(mContext, Gson().toJson(imagePaths))
                    AppLogger.e("After Install Image Path", AuditPrefs.getInstallImage(mContext))
                }
            }

            // The row at selectedPos is marked for any OK result, including request codes not
            // matched above.
            installation.get(selectedPos).isSelected = true
            installationAdapter.notifyDataSetChanged()
            updateNextButtonState()
        }
    }

    private fun updateNextButtonState() {
        var valid = true

        // valid turns false on any unselected row. For example, with three rows of which two are
        // selected, the result is "Not Valid". An empty list stays valid and still sends the
        // broadcast.
        for (install: Installation in installation) if (!install.isSelected) valid = false

        if (valid) {
            // The broadcast is sent only when every row is selected; no broadcast goes out when
            // rows are still missing.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent("updateNext"))
            AppLogger.e("Installation", "Valid")
        } else AppLogger.e("Installation", "Not Valid")
    }

    private fun updateVideoStatus(id: Int) {
        // The database write runs in the background without a callback, so the UI is already
        // updated before the write finishes.
        AsyncTask.execute {
            DatabaseClient.getInstance(mContext).appDatabase.installationDao()
                .updateInstallVdoStatus(id)
        }
    }

}
