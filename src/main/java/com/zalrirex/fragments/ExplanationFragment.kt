/*
 * Lists the explanation rows stored for one product and type id, and tracks which videos the user
 * has watched. setData shows an empty list at first, then loads the rows on a background thread
 * and refills the list. Tapping a VIDEO row opens the player and marks the row selected, both in
 * memory and in the database. When every row is selected, a local "updateNext" broadcast is sent.
 * handleClick and the adapter share one list instance, so their positions agree.
 */
package com.zalrirex.fragments

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalrirex.R
import com.zalrirex.activity.VideoPlayActivity
import com.zalrirex.adapter.ExplanationAdapter
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.dataBase.entities.Explanation
import com.zalrirex.databinding.FragmentHomeVisitBinding
import com.zalrirex.utils.AppLogger

class ExplanationFragment : BaseFragment() {
    companion object {
        /**
         * The ids are stored under "prodId" and "typeId". onCreate reads them back and falls back
         * to 0 when an id is missing.
         */
        fun getInstance(productId: Int, typeId: Int): ExplanationFragment {
            val bundle = Bundle()
            bundle.putInt("prodId", productId);
            bundle.putInt("typeId", typeId);
            val explanationFragment = ExplanationFragment()
            explanationFragment.arguments = bundle
            return explanationFragment
        }

        private val TAG: String  = ExplanationFragment::class.java.simpleName

        fun getTAG(): String {
            return TAG
        }
    }

    private var productId: Int = 0
    private var typeId: Int = 0
    private  var explanation: ArrayList<Explanation> = ArrayList()
    private lateinit var mContext: Context
    private lateinit var binding: FragmentHomeVisitBinding
    private lateinit var explanationAdapter: ExplanationAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
           productId = arguments!!.getInt("prodId", 0);
           typeId = arguments!!.getInt("typeId", 0);
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_visit, container, false)
        setData()
        return binding.root
    }

    private fun setData() {
        // The adapter gets the same list instance onPostExecute refills, so
        // notifyDataSetChanged shows the loaded rows.
        explanationAdapter = ExplanationAdapter(context, homeVisit = explanation, {
            handleClick(it)
        })
        binding.homeVisitRecycler.adapter = explanationAdapter
        object : AsyncTask<Void, Void, List<Explanation>>() {
            override fun doInBackground(vararg voids: Void): List<Explanation> {

                // The database read runs off the main thread. The list is refilled and the adapter
                // notified only in onPostExecute, on the main thread.
                return DatabaseClient.getInstance(mContext).appDatabase.explanationDao().getExplanation(productId, typeId)
            }

            override fun onPostExecute(result: List<Explanation>) {
                super.onPostExecute(result)
                // Clearing and refilling in place keeps the adapter's reference valid. The state
                // check runs next, so if every stored row is already selected when the load
                // finishes, the broadcast is sent at once.
                explanation.clear()
                explanation.addAll(result)
                explanationAdapter.notifyDataSetChanged()
                updateNextButtonState()
            }
        }.execute()
    }

    private fun handleClick(position: Int) {
        // Only "VIDEO" rows react to a tap; any other inputType is ignored.
        when (explanation[position].inputType) {
          "VIDEO" -> {
              startActivity(VideoPlayActivity.getIntent(mContext, explanation[position].videoId));
              // The flag is set after the player starts. The list redraw and the database write
              // follow, and the write runs on a background thread.
              explanation[position].isSelected = true
              explanationAdapter.notifyDataSetChanged()
              updateVideoStatus(explanation[position].videoId);
              updateNextButtonState()
          }
      }
    }

    private fun updateNextButtonState() {
        // all returns true on an empty list, so zero loaded rows also count as valid. Example:
        // with three rows and two selected, this is false. After the third video is tapped it
        // becomes true and the broadcast goes out, and it goes out again on each later tap.
        val validation = explanation.all { it.isSelected }
        if (validation) {
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent("updateNext"))
            AppLogger.e("Explanation", "Valid")

        } else {
            AppLogger.e("Explanation", "Not Valid")
        }
    }

    private fun updateVideoStatus(videoId: Int) {
        AsyncTask.execute(java.lang.Runnable { DatabaseClient.getInstance(mContext).appDatabase.explanationDao().updateExplainVdoStatus(videoId) })
    }

}
