/*
 * Lists Products as rows that show only each product's image, loaded from its imageUrl through
 * AppUtils.loadImage, and reports the tapped row's position to clickListener. RecyclerView
 * inflates each data-bound row into an Item holder once, then rebinds holders for positions below
 * getItemCount.
 */
package com.zalrirex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrirex.R
import com.zalrirex.dataBase.entities.Products
import com.zalrirex.databinding.ProductItemViewBinding
import com.zalrirex.utils.AppUtils

import java.util.ArrayList

/**
 * Adapter class for product list item.
 *
 */
class ProductListAdapter(
    val context: Context?,
    val products: ArrayList<Products>,
    val clickListener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<ProductListAdapter.Item>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return Item(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.product_item_view,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Item, position: Int) {

        // Runs on every bind because holders are reused across positions; context is passed on as
        // given and may be null.
        AppUtils.loadImage(context, holder.binding.imgProduct, products[position].imageUrl)

        // Passes the position captured at this bind, not a live lookup.
        holder.binding.root.setOnClickListener { clickListener(position) }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class Item(itemView: ProductItemViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ProductItemViewBinding = itemView
    }
}
