/*
 * Lists ReportListItem entries with the same pending_job_item_view row and binding as the
 * pending-job list, showing a receipt-number label and each entry's receiptNumber, and reports the
 * tapped row's position to clickListener. RecyclerView inflates rows into Item holders once, then
 * rebinds them for positions below getItemCount.
 */
package com.zalrirex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrirex.R
import com.zalrirex.databinding.PendingJobItemViewBinding
import com.zalrirex.models.report.ReportListItem

import java.util.ArrayList

/**
 * Adapter class Report list item.
 */
class ReportListAdapter(
    val context: Context?,
    val products: ArrayList<ReportListItem>,
    val clickListener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<ReportListAdapter.Item>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return Item(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.pending_job_item_view,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Item, position: Int) {
        // A null constructor context throws here; the label and the number are joined by one
        // space.
        holder.binding.receiptNumber.text =
            "${context!!.getString(R.string.receiptNumber)} ${products[position].receiptNumber}"

        // Passes the position captured at this bind, not a live lookup.
        holder.binding.root.setOnClickListener { clickListener(position) }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class Item(itemView: PendingJobItemViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: PendingJobItemViewBinding = itemView
    }
}
