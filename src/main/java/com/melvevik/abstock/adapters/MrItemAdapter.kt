/*
 * Shows one card per MrItemModel in mList, with product name, batch, quantity and bundle or
 * package, while the MR number and its title are hidden. Tapping a card makes it the single
 * highlighted row, and the delete and view icons each show a short toast. selectedItemPosition is
 * shared between binding and the click listeners. setFilteredList swaps the list and resets it.
 */
package com.melvevik.abstock.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.melvevik.abstock.R
import com.melvevik.abstock.models.MrItemModel
import com.google.android.material.card.MaterialCardView

class MrItemAdapter(var mList: List<MrItemModel>) :
    RecyclerView.Adapter<MrItemAdapter.ViewHolder>() {


    /**
     * Set in onCreateViewHolder from the parent. Only the icon toasts read it, and they can fire
     * only after a holder exists, so it is initialised by then.
     */
    private lateinit var context: Context
    private var selectedItemPosition = RecyclerView.NO_POSITION // To keep track of the selected item's position


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mcvMainContainer = itemView.findViewById(R.id.mcvMainContainer) as MaterialCardView
        val tvMrNoTitle = itemView.findViewById(R.id.tvMrNoTitle) as TextView
        val tvMrNo = itemView.findViewById(R.id.tvMrNo) as TextView
        val tvProductName = itemView.findViewById(R.id.tvProductName) as TextView
        val tvBatchNo = itemView.findViewById(R.id.tvBatchNo) as TextView
        val tvQuantity = itemView.findViewById(R.id.tvQuantity) as TextView
        val tvBdlOrPkg = itemView.findViewById(R.id.tvBdlOrPkg) as TextView


        val ivDelete = itemView.findViewById(R.id.ivDelete) as ImageView
        val ivView = itemView.findViewById(R.id.ivView) as ImageView

    }

    /**
     * Replaces the list and redraws all rows. The selection is cleared, as its index belonged to
     * the old list.
     */
    fun setFilteredList(mList: List<MrItemModel>) {
        this.mList = mList
        selectedItemPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mr_items_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each tag keeps an id on the view beside its text: MRId on the MR number, propductId on
        // the product name, MRItemId on the batch.
        holder.tvMrNo.text = mList[position].mrNo
        holder.tvMrNo.tag = mList[position].MRId

        holder.tvProductName.text = mList[position].propductName
        holder.tvProductName.tag = mList[position].propductId

        holder.tvBatchNo.text = mList[position].batch
        holder.tvBatchNo.tag = mList[position].MRItemId

        holder.tvQuantity.text = mList[position].quantity.toString()
        holder.tvBdlOrPkg.text = mList[position].bdlOrPkg

        // Text and tag are still set above, so the hidden MR number view carries the number and id
        // even though it is never shown.
        holder.tvMrNo.visibility = View.GONE
        holder.tvMrNoTitle.visibility = View.GONE

        // Captures the bound position; the full redraw rebinds every row, so the highlight moves
        // here and each listener gets the row's current index again.
        holder.mcvMainContainer.setOnClickListener {
            selectedItemPosition = position
            notifyDataSetChanged() // Refresh the view to update the card color
        }
        // Both colours are set because holders are reused, and a recycled card would otherwise
        // keep a stale highlight.
        if (selectedItemPosition == position) {
            holder.mcvMainContainer.setCardBackgroundColor(Color.parseColor("#BFE9FF"))
        } else {
            holder.mcvMainContainer.setCardBackgroundColor(Color.WHITE)
        }


        holder.ivDelete.setOnClickListener {

            Toast.makeText(context, "Delete clicked", Toast.LENGTH_SHORT).show()
        }
        holder.ivView.setOnClickListener {
            Toast.makeText(context, "View clicked", Toast.LENGTH_SHORT).show()
        }


    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
