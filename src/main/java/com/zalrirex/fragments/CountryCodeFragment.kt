/*
 * Shows a full-screen, searchable country list as a dialog and reports the chosen entry's code to
 * a listener. getInstance puts the list in the arguments. onCreate copies it into a full master
 * list and a displayed list, and the adapter built in onCreateView shows the displayed list. Each
 * change to the search text refills the displayed list from the master. A row tap calls the
 * listener set through setOnClick, then dismisses the dialog.
 */
package com.zalrirex.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zalrirex.R
import com.zalrirex.adapter.CountryListAdapter
import com.zalrirex.databinding.CountryDialogBinding
import com.zalrirex.models.countrycodes.CountriesItem

class CountryCodeFragment : DialogFragment() {


    companion object {
        fun getInstance(countryData: ArrayList<CountriesItem>): CountryCodeFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", countryData)
            val countryCodeFragment = CountryCodeFragment()
            countryCodeFragment.arguments = bundle
            return countryCodeFragment
        }
    }

    private var mContext: Context? = null
    private lateinit var binding: CountryDialogBinding
    /**
     * This is the list the adapter shows. The search watcher clears and refills it in place, so
     * the adapter keeps the same instance.
     */
    private var countryData: ArrayList<CountriesItem> = ArrayList()
    /**
     * This is the full, unfiltered list that search results are drawn from. Nothing changes it
     * after onCreate.
     */
    private var tempCountryData: ArrayList<CountriesItem> = ArrayList()
    private lateinit var countryListAdapter: CountryListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        if (arguments != null) {
            countryData.clear()
            // This needs the "data" argument that getInstance sets. The two fields get separate
            // lists, so filtering countryData never shrinks tempCountryData.
            countryData.addAll(arguments!!.getParcelableArrayList("data")!!)
            tempCountryData.clear()
            tempCountryData.addAll(arguments!!.getParcelableArrayList("data")!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.country_dialog, container, false)
        setReasonList()
        return binding.root
    }

    private lateinit var clickListener: ClickListener

    private fun setReasonList() {
        // setOnClick must be called before any row is tapped, because clickListener is lateinit.
        countryListAdapter = CountryListAdapter(mContext, countryData, clickListener = {
            clickListener.onItemClick(it)
            this@CountryCodeFragment.dismiss()
        })
        binding.rvCountry.adapter = countryListAdapter

        // Filters the country list by name as the search text changes
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                countryData.clear()
                if (s.toString().isEmpty()) {
                    countryData.addAll(tempCountryData)
                } else {
                    for (obj in tempCountryData) {
                        // Example: typing " In" gives the query "in", which matches "India" and
                        // "Argentina". A query of only spaces trims to empty, and every name
                        // contains the empty string, so the full list comes back.
                        if (obj.countriesName!!.toLowerCase().contains(s.toString().trim().toLowerCase())) {
                            countryData.add(obj)
                        }
                    }
                }

                countryListAdapter.notifyDataSetChanged()
            }
        })
    }

    interface ClickListener {
        fun onItemClick(isdCode: String)
    }

    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // This runs after super.onStart has shown the dialog, so the window exists and can be
            // stretched to fill the screen.
            dialog.window?.setLayout(width, height)
            dialog.setCancelable(true)
            dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        }
    }

}
