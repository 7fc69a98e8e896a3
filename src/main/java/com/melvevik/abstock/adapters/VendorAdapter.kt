/*
 * Shows vendors as a list of cards, each labelled with the vendor name. Tapping a card does two
 * things: it opens NewMaterialReceiptActivity with that vendor's fields passed as extras, and it
 * highlights the card. The highlight lives only in selectedItemPosition. onBindViewHolder paints
 * it, so each tap forces a full rebind in which only the tapped row turns light blue.
 */
package com.melvevik.abstock.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvevik.abstock.NewMaterialReceiptActivity
import com.melvevik.abstock.R
import com.melvevik.abstock.models.VendorModel
import com.google.android.material.card.MaterialCardView
import java.util.concurrent.Executors

class VendorAdapter(
    var context: Context,
    var dataList: List<VendorModel>
) : RecyclerView.Adapter<VendorAdapter.ViewHolder>() {

    /**
     * setFilteredList resets this, so no card of a new list is highlighted for a position that was
     * tapped in the old one.
     */
    private var selectedItemPosition = RecyclerView.NO_POSITION

    /**
     * Swaps in a new list, such as a search-filtered subset, and redraws every row.
     */
    fun setFilteredList(dataList: List<VendorModel>) {
        this.dataList = dataList
        selectedItemPosition = RecyclerView.NO_POSITION
        // A full refresh is used because both the item count and the vendor at each position may
        // differ after the swap.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vendor_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.tvVendorName.text = data.vendorName
        // The tag is set on every bind, since a recycled view would otherwise keep the previous
        // vendor's id.
        holder.tvVendorName.tag = data.venderId

        // The listener is reset on each bind, so a recycled card opens the vendor now at this
        // position; data and position are captured here.
        holder.mcvMainContainer.setOnClickListener {
            // The intent is filled on a new single-thread executor, and the launch is then handed
            // back to the main thread.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                val intent = Intent(context, NewMaterialReceiptActivity::class.java)
                intent.putExtra("VenderId", data.venderId)
                intent.putExtra("VendorName", data.vendorName)
                intent.putExtra("GSTIN", data.GSTIN)
                intent.putExtra("DrugLicenseNo", data.drugLicenseNo)
                intent.putExtra("MobileNo", data.mobileNo)
                intent.putExtra("EmailID", data.emailID)
                intent.putExtra("Address", data.address)
                intent.putExtra("State", data.state)
                intent.putExtra("StateCode", data.stateCode)
                intent.putExtra("City", data.city)
                intent.putExtra("PIN", data.PIN)
                intent.putExtra("AccountNo", data.accountNo)
                intent.putExtra("BankName", data.bankName)
                intent.putExtra("BankBranch", data.bankBranch)
                intent.putExtra("IFSCCode", data.IFSCCode)
                intent.putExtra("LoginId", data.loginId)
                intent.putExtra("LoginPassword", data.loginPassword)
                intent.putExtra("Status", data.status)
                intent.putExtra("MLNo", data.MLNo)
                intent.putExtra("CodeName", data.codeName)

                // startActivity is posted to the main looper, so it runs on the UI thread after
                // the background task has finished filling the intent.
                Handler(Looper.getMainLooper()).post {
                    context.startActivity(intent)
                }
            }
            // shutdown still lets the task submitted above run to completion, then ends the
            // thread.
            executor.shutdown()

            // After the rebind, the previously highlighted card turns white and this one turns
            // blue.
            selectedItemPosition = position
            notifyDataSetChanged()
        }

        // Both branches set a colour because a recycled holder may still carry the highlight from
        // another row.
        if (selectedItemPosition == position) {
            holder.mcvMainContainer.setCardBackgroundColor(Color.parseColor("#BFE9FF"))
        } else {
            holder.mcvMainContainer.setCardBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Looks up the row's views once per inflation, so binds reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvVendorName: TextView = itemView.findViewById(R.id.tvVendorName)
        var clContainer: ConstraintLayout = itemView.findViewById(R.id.clContainer)
        var mcvMainContainer: MaterialCardView = itemView.findViewById(R.id.mcvMainContainer)
    }
}
