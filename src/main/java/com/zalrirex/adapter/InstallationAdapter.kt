/*
 * Shows Installation entities as numbered rows from visit_item_view with a title and an icon for
 * three inputTypes. onBindViewHolder writes the 1-based serial number and title. bindImage resets
 * rotation and picks a photo, generic or video drawable whose variant follows isSelected, and a
 * tap passes the row position back through clickListener.
 */
package com.zalrirex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrirex.R
import com.zalrirex.databinding.VisitItemViewBinding

class InstallationAdapter(
    val context: Context?,
    val homeVisit: ArrayList<com.zalrirex.dataBase.entities.Installation>,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<InstallationAdapter.Item>() {

    /**
     * Uses parent.context for inflation, so the nullable context property matters only for VIDEO
     * rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        val binding: VisitItemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.visit_item_view,
            parent, false
        )
        return Item(binding)
    }

    override fun onBindViewHolder(holder: Item, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.tvSlNo.text = (position + 1).toString()
        holder.binding.tvVisitName.text = homeVisit[position].title
        bindImage(holder, position)
        holder.binding.root.setOnClickListener {
            // Sends the index captured when the row was last bound, not the entity.
            clickListener(position)
        }
    }

    // binds the images to list
    private fun bindImage(holder: Item, position: Int) {
        // "image/afterinstall" uses the photo icons, "text/cleaning" the generic ones and "VIDEO"
        // the video ones. Each shows its active variant when isSelected is true. Any other
        // inputType sets no image. A recycled row may come from a VIDEO row, so the rotation
        // starts unmirrored.
        holder.binding.visitImageType.rotationY = 0f
        // Strings must match exactly, including case and the image/ and text/ prefixes, so an
        // image or text/name entry here falls through. Because the drawable is not cleared first,
        // such a row keeps whatever image its recycled view held.
        when (homeVisit[position].inputType) {

            "image/afterinstall" -> {
                if (isDataAvailable(position)) {
                    setImageType(holder, com.zalrirex.R.drawable.photo_active)
                } else {
                    setImageType(holder, com.zalrirex.R.drawable.photo_inactive)
                }
            }

            "text/cleaning" -> {
                if (isDataAvailable(position)) {
                    setImageType(holder, com.zalrirex.R.drawable.active)
                } else {
                    setImageType(holder, com.zalrirex.R.drawable.inactive)
                }
            }

            "VIDEO" -> {
                if (isDataAvailable(position)) {
                    setImageType(holder, com.zalrirex.R.drawable.video_active)
                } else {
                    setImageType(holder, com.zalrirex.R.drawable.video_inactive)
                }
                // The rotation, in degrees about the vertical axis, comes from locale_mirror_flip,
                // and context!! throws here when the adapter got a null context.
                holder.binding.visitImageType.rotationY =
                    context!!.resources.getInteger(com.zalrirex.R.integer.locale_mirror_flip)
                        .toFloat()
            }
        }
    }

    private fun setImageType(holder: Item, img: Int) {
        holder.binding.visitImageType.setImageResource(img)
    }

    private fun isDataAvailable(position: Int): Boolean {
        // For example, an unselected VIDEO entry shows video_inactive.
        return homeVisit[position].isSelected
    }

    override fun getItemCount(): Int {
        return homeVisit.size
    }

    class Item(var binding: VisitItemViewBinding) : RecyclerView.ViewHolder(binding.root)

}
