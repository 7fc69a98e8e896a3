/*
 * Shows product names as cards and lets the user pick one. A tap writes the product's name and id
 * into the selectedProduct TextView given by the caller, then highlights that card alone. The
 * choice therefore lives outside the adapter, in that view's text and tag. selectedItemPosition
 * only drives the highlight.
 */
package com.melvevik.abstock.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvevik.abstock.R
import com.melvevik.abstock.models.MrProductModel
import com.google.android.material.card.MaterialCardView

/**
 * selectedProduct is written on every tap and is the only place this adapter hands out the chosen
 * product.
 */
class MrProductAdapter(var mList: List<MrProductModel>, var selectedProduct: TextView) :
    RecyclerView.Adapter<MrProductAdapter.ViewHolder>() {

    private var selectedItemPosition = RecyclerView.NO_POSITION // To keep track of the selected item's position

    /**
     * Replaces the list and redraws every row. The highlight is cleared, as its index belonged to
     * the old list; the chosen product stays in selectedProduct.
     */
    fun setFilteredList(mList: List<MrProductModel>) {
        this.mList = mList
        selectedItemPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mr_choose_product_layout, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvProductEnName.text = mList[position].productName
        holder.tvProductEnName.tag = mList[position].productId

        holder.mcvMainContainer.setOnClickListener {
            // Reads mList at tap time through the bound position. Each list swap calls
            // notifyDataSetChanged, so the rows are rebound and the position refers to the current
            // list.
            selectedProduct.text = mList[position].productName
            selectedProduct.tag = mList[position].productId
            selectedItemPosition = position
            notifyDataSetChanged() // Refresh the view to update the card color
        }
        // Both colours are set because holders are recycled, and a reused card would otherwise
        // keep another row's highlight.
        if (selectedItemPosition == position) {
            holder.mcvMainContainer.setCardBackgroundColor(Color.parseColor("#BFE9FF"))
        } else {
            holder.mcvMainContainer.setCardBackgroundColor(Color.WHITE)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvProductEnName = itemView.findViewById(R.id.tvProductEnName) as TextView
        val clContainer = itemView.findViewById(R.id.clContainer) as ConstraintLayout
        val mcvMainContainer = itemView.findViewById(R.id.mcvMainContainer) as MaterialCardView

    }
}
