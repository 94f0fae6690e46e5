/*
 * Displays a list of CountriesItem entries in a RecyclerView, one row per item inflated from
 * country_item_view through data binding, and hands the tapped country's ISD code string to the
 * caller's clickListener.
 */
package com.zalrirex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrirex.R
import com.zalrirex.databinding.CountryItemViewBinding
import com.zalrirex.models.countrycodes.CountriesItem

class CountryListAdapter(
    val context: Context?,
    val countryData: ArrayList<CountriesItem>,
    val clickListener: (String) -> Unit
) :
    RecyclerView.Adapter<CountryListAdapter.Item>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        val binding: CountryItemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.country_item_view,
            parent, false
        )
        return Item(binding)
    }

    override fun onBindViewHolder(holder: Item, @SuppressLint("RecyclerView") position: Int) {

        // The title joins name and ISO code with no space, so name Chad and code TD give Chad(TD),
        // and a null part is appended as the text null.
        holder.binding.tvTitle.text =
            countryData[position].countriesName + "(" + countryData[position].countriesIsoCode + ")"
        holder.binding.tvCode.text =
            "+" + countryData[position].countriesIsdCode
        holder.binding.itemView.setOnClickListener {
            // The !! throws when the ISD code is null, and position is the index captured when
            // this row was bound.
            clickListener(countryData[position].countriesIsdCode!!)
        }
    }

    override fun getItemCount(): Int {
        return countryData.size
    }

    class Item(var binding: CountryItemViewBinding) : RecyclerView.ViewHolder(binding.root)

}
