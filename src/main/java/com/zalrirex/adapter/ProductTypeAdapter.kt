/*
 * Lists product Types as rows that show each typeName, painted pink when the type's isSelected
 * flag is set and gray otherwise, and reports the tapped row's position to clickListener. The
 * adapter only reads isSelected, so a changed selection shows only after the caller updates the
 * flags and the affected rows are bound again.
 */
package com.zalrirex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrirex.R
import com.zalrirex.dataBase.entities.Types
import com.zalrirex.databinding.ProductTypeItemViewBinding

import java.util.ArrayList

/**
 * Adapter class for product list item type.
 *
 */
class ProductTypeAdapter(
    val context: Context?,
    val types: ArrayList<Types>,
    val clickListener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<ProductTypeAdapter.Item>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return Item(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.product_type_item_view,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Item, position: Int) {

        holder.binding.typeName.text = types[position].typeName



        // Both branches set a color, so a recycled holder never keeps the previous row's
        // highlight; a null context throws here.
        if (types[position].isSelected) {
            holder.binding.typeName.setBackgroundColor(
                ContextCompat.getColor(context!!, R.color.colorPink)
            )
        } else {
            holder.binding.typeName.setBackgroundColor(
                ContextCompat.getColor(context!!, R.color.colorGray)
            )
        }


        // Passes the position captured at this bind, not a live lookup.
        holder.binding.root.setOnClickListener { clickListener(position) }
    }

    override fun getItemCount(): Int {
        return types.size
    }

    class Item(itemView: ProductTypeItemViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ProductTypeItemViewBinding = itemView
    }
}
