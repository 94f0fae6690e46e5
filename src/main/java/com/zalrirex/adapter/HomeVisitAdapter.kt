/*
 * Shows HomeVisit entities as numbered rows from visit_item_view with a title and a status icon.
 * onBindViewHolder writes the 1-based serial number and title, then bindImage picks a drawable
 * pair from inputType and the active or inactive member from isSelected. Only VIDEO icons are
 * mirrored, by a rotation taken from a resource. Taps report the row position, not the entity, to
 * clickListener.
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

class HomeVisitAdapter(
    val context: Context?,
    val homeVisit: ArrayList<com.zalrirex.dataBase.entities.HomeVisit>,
    val clickListener: (Int) -> Unit
) :
    RecyclerView.Adapter<HomeVisitAdapter.Item>() {

    /**
     * Inflates with parent.context, so row creation works even when the context property is null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        val binding: VisitItemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.visit_item_view,
            parent, false
        )
        return Item(binding)
    }

    override fun onBindViewHolder(holder: Item, @SuppressLint("RecyclerView") position: Int) {

        // Position 0 shows serial 1.
        holder.binding.tvSlNo.text = (position + 1).toString()
        holder.binding.tvVisitName.text = homeVisit[position].title
        bindImage(holder, position)
        holder.binding.root.setOnClickListener {
            // position is the index captured at this bind, so it indexes homeVisit as the list
            // stood then.
            clickListener(position)
        }
    }

    // binds the images to list
    private fun bindImage(holder: Item, position: Int) {

        // The icon set depends on inputType. All "text/..." types and "boolean" use the generic
        // active/inactive pair, while "VIDEO" and "image" have their own pairs. An inputType not
        // listed sets no image. In every case the active variant is shown when isSelected is true.
        // A recycled row may come from a VIDEO row, so the rotation starts unmirrored.
        holder.binding.visitImageType.rotationY = 0f
        // Matching is exact and case-sensitive: VIDEO is upper case while image is lower, so video
        // or Image fall through. The drawable is not cleared first, so an unlisted inputType keeps
        // the image the recycled view last showed.
        when (homeVisit[position].inputType) {
            "text/telephone" -> {
                if (isDataAvailable(position)) {
                    // For example, a text/telephone entry with isSelected true gets active and
                    // with false gets inactive, and the other text types and boolean follow the
                    // same pattern.
                    setImageType(holder, com.zalrirex.R.drawable.active)
                } else {
                    setImageType(holder, com.zalrirex.R.drawable.inactive)
                }
            }
            "text/name" -> {
                if (isDataAvailable(position)) {
                    setImageType(holder, com.zalrirex.R.drawable.active)
                } else {
                    setImageType(holder, com.zalrirex.R.drawable.inactive)
                }
            }
            "text/serial" -> {
                if (isDataAvailable(position)) {
                    setImageType(holder, com.zalrirex.R.drawable.active)
                } else {
                    setImageType(holder, com.zalrirex.R.drawable.inactive)
                }
            }
            "boolean" -> {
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
                // locale_mirror_flip is taken as degrees about the vertical axis, so 180 would
                // mirror the icon and 0 would leave it upright. The !! throws if the adapter was
                // built with a null context.
                holder.binding.visitImageType.rotationY =
                    context!!.resources.getInteger(com.zalrirex.R.integer.locale_mirror_flip)
                        .toFloat()

            }
            "image" -> {
                if (isDataAvailable(position)) {
                    // image entries use the photo pair, so isSelected true shows photo_active.
                    setImageType(holder, com.zalrirex.R.drawable.photo_active)
                } else {
                    setImageType(holder, com.zalrirex.R.drawable.photo_inactive)
                }
            }
            "text/model" -> {
                if (isDataAvailable(position)) {
                    setImageType(holder, com.zalrirex.R.drawable.active)
                } else {
                    setImageType(holder, com.zalrirex.R.drawable.inactive)
                }
            }
            "text/receipt" -> {
                if (isDataAvailable(position)) {
                    setImageType(holder, com.zalrirex.R.drawable.active)
                } else {
                    setImageType(holder, com.zalrirex.R.drawable.inactive)
                }
            }

        }
    }

    private fun setImageType(holder: Item, img: Int) {
        holder.binding.visitImageType.setImageResource(img)
    }

    private fun isDataAvailable(position: Int): Boolean {
        // isSelected is the only input to the active or inactive choice for every type.
        return homeVisit[position].isSelected
    }

    override fun getItemCount(): Int {
        return homeVisit.size
    }

    class Item(var binding: VisitItemViewBinding) : RecyclerView.ViewHolder(binding.root)

}
