/*
 * Lists categories in a RecyclerView, opens the product list for the tapped one and keeps that row
 * highlighted. Rows read dataList, which setDataList replaces without notifying the adapter, so
 * callers set it before the list is shown or notify the adapter themselves.
 */
package com.melvevik.abstock.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvevik.abstock.IndentProductListActivity
import com.melvevik.abstock.R
import com.melvevik.abstock.models.CategoryModel
import com.google.android.material.card.MaterialCardView

class CategoryAdapter(var context: Context) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    var dataList: List<CategoryModel> = listOf()
    /**
     * Position of the last tapped row; NO_POSITION means no row is highlighted.
     */
    private var selectedItemPosition = RecyclerView.NO_POSITION

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategoty: TextView = itemView.findViewById(R.id.tvCategoty)
        var mcvMainContainer: MaterialCardView = itemView.findViewById(R.id.mcvMainContainer)
    }

    internal fun setDataList(dataList: List<CategoryModel>) {
        this.dataList = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.tvCategoty.text = data.category
        // The tag carries catId so the click handler can read it back from the bound view.
        holder.tvCategoty.tag = data.catId
        // Click
        holder.mcvMainContainer.setOnClickListener {
            // Passes the category id and name as strings under the keys CatId and Categoty, both
            // read from the view as it was bound.
            val intent = Intent(context, IndentProductListActivity::class.java)
            intent.putExtra("CatId", holder.tvCategoty.tag.toString())
            intent.putExtra("Categoty", holder.tvCategoty.text.toString())
            context.startActivity(intent)
            selectedItemPosition = position
            // Rebinds every row so the old highlight is cleared and the new one is drawn; position
            // is the value captured when this row was bound.
            notifyDataSetChanged()
        }
        // Highlight the last clicked item
        if (selectedItemPosition == position) {
            // The colour is set in both branches because a recycled view keeps the background of
            // the row it showed before.
            holder.mcvMainContainer.setCardBackgroundColor(Color.parseColor("#BFE9FF"))
        } else {
            holder.mcvMainContainer.setCardBackgroundColor(Color.WHITE)
        }
    }

    override fun getItemCount(): Int = dataList.size
}
