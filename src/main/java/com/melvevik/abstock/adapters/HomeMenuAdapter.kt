/*
 * Feeds the home menu tiles into a RecyclerView. Each tile shows a title with an icon above it
 * and, when tapped, opens a screen only if a stored permission string allows it. Permissions are
 * read from the abstock_user_permissions SharedPreferences during binding, so a click uses the
 * values as they were when that tile was last bound. setDataList replaces dataList without
 * notifying the adapter.
 */
package com.melvevik.abstock.adapters

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvevik.abstock.CategoryListActivity
import com.melvevik.abstock.R
import com.melvevik.abstock.VendorListActivity
import com.melvevik.abstock.models.HomeMenuModel

class HomeMenuAdapter(var context: Context) :
    RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {
    var dataList: List<HomeMenuModel> = listOf()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvMenuTitle: TextView = itemView.findViewById(R.id.tvMenuTitle)
    }

    internal fun setDataList(dataList: List<HomeMenuModel>) {
        this.dataList = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.tvMenuTitle.text = data.title
        // The item id is stored as the tag and matched in the click handler below.
        holder.tvMenuTitle.tag = data.id
        // Top drawable
        holder.tvMenuTitle.setTextDrawable(data.image, R.dimen.icon_size_32, "top")
        // Shared Preferences
        val spp: SharedPreferences =
            context.getSharedPreferences("abstock_user_permissions", Context.MODE_PRIVATE)
        // A missing key yields an empty string, which denies the matching menu.
        val indentPermission = spp.getString("Indent", "")
        val mrPermission = spp.getString("MR", "")
        // Permission Checking
        holder.tvMenuTitle.setOnClickListener {
            // Tag 1 opens the category list only when the Indent value is exactly "Indent". Tag 2
            // opens the vendor list only when the MR value is exactly "Material Receipt"; e.g. an
            // MR value of "MR" shows the toast instead. Any other tag does nothing.
            when (holder.tvMenuTitle.tag) {
                1 -> {
                    if (indentPermission == "Indent") {
                        val intent = Intent(context, CategoryListActivity::class.java)
                        context.startActivity(intent)
                    } else {
                        Toast.makeText(context, "Not permitted!", Toast.LENGTH_SHORT).show()
                    }
                }
                2 -> {
                    if (mrPermission == "Material Receipt") {
                        val intent = Intent(context, VendorListActivity::class.java)
                        context.startActivity(intent)
                    } else {
                        Toast.makeText(context, "Not permitted!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Extension usable only inside this adapter. It loads the drawable, sizes it to a square the
     * size of the dimension in pixels, and places it on the named side.
     */
    fun TextView.setTextDrawable(
        id: Int = 0,
        sizeRes: Int,
        whichPlaceSide: String
    ) {
        val drawable: Drawable? = ContextCompat.getDrawable(this.context, id)
        var size: Int = this.resources.getDimensionPixelSize(sizeRes)
        // setCompoundDrawables uses these bounds rather than the intrinsic ones, so they must be
        // set before the call.
        drawable?.setBounds(
            0,
            0,
            size,
            size
        )
        this.apply {
            // Each branch sets the other three sides to null. An unrecognised side string leaves
            // the existing compound drawables unchanged.
            when (whichPlaceSide) {
                "bottom" -> setCompoundDrawables(
                    null,
                    null,
                    null,
                    drawable
                )
                "top" -> setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
                "left" -> setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
                "right" -> setCompoundDrawables(
                    null,
                    null,
                    drawable,
                    null
                )
            }
        }
    }
}
