/*
 * Shows a list of rows in a RecyclerView, each with an icon, a bold title and a formatted
 * description. onCreateViewHolder inflates the row layout, and the view holder binds its views and
 * applies fonts and colour. onBindViewHolder then fills those views from the item at each position
 * on every bind. updateData replaces the whole list and redraws every row.
 */
package com.solsaren.poweredby.ui.program_education

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import app.extensions.applyScalingMode
import app.resources.LayoutIds2
import dosh.core.model.FormattedText
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.IconTextRowBinding

class EducationAlertListContentAdapter(
    private val context: Context,
    private var itemList: List<ProgramEducationContentItem>,
) : RecyclerView.Adapter<EducationAlertListContentAdapter.ProgramEducationViewHolder>() {
    /**
     * All fields are nullable: a missing image clears the icon and a missing title shows empty
     * text.
     */
    data class ProgramEducationContentItem(
        var image: Image?,
        var title: String?,
        var description: FormattedText?
    )

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ProgramEducationViewHolder, position: Int) {
        val item = itemList[position]
        // The icon's accessibility text and image are set only when the item has an image.
        // Otherwise the icon's image and accessibility text are cleared in this call.
        item.image?.let { image ->
            holder.programEducationIcon.setAccessibilityText(image.accessibilityText)
            Glide.with(holder.programEducationIcon)
                .load(image.url)
                .applyScalingMode(image.scalingMode)
                .into(holder.programEducationIcon)
        } ?: run {
            // Rows are recycled, so without this clear a row with no image would keep showing an
            // earlier row's picture or its pending load.
            Glide.with(holder.programEducationIcon).clear(holder.programEducationIcon)
            holder.programEducationIcon.contentDescription = null
        }

        // Falling back to empty text keeps a recycled row from showing a previous item's title.
        holder.programEducationTitle.text = item.title ?: ""
        holder.programEducationDescription.setFormattedText(item.description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramEducationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val view = LayoutInflater.from(context).inflate(LayoutIds2.icon_text_row, parent, false)
        return ProgramEducationViewHolder(view)
    }

    class ProgramEducationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The styling in the also blocks below runs once per holder, not on each bind.
         */
        private val binding = IconTextRowBinding.bind(itemView)

        val programEducationIcon: ImageView = binding.programEducationIcon
        val programEducationTitle: TextView =
            binding.programEducationTitle.also {
                it.setTextColor { darkText }
                it.setTypeface(PoweredByDoshFontStyle.Bold)
            }
        val programEducationDescription: TextView =
            binding.programEducationDescription.also {
                it.setTypeface(PoweredByDoshFontStyle.Regular)
            }

    }

    fun updateData(data: List<ProgramEducationContentItem>) {
        this.itemList = data
        // Rebinds every visible row, with no diffing or item animations.
        notifyDataSetChanged()
    }
}
