/*
 * Shows one card per MrModel in dataList, with the MR number, vendor, bundle, invoice number, bill
 * amount and the entry date cut to a day. Tapping a card copies every field of that receipt into
 * Intent extras, starts NewMaterialReceiptItemsActivity, highlights the card and finishes the
 * hosting MainActivity. The list comes in through setDataList. selectedItemPosition is the one
 * piece of state shared between binding and the click listeners.
 */
package com.melvevik.abstock.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvevik.abstock.MainActivity
import com.melvevik.abstock.NewMaterialReceiptItemsActivity
import com.melvevik.abstock.R
import com.melvevik.abstock.models.MrModel
import com.google.android.material.card.MaterialCardView
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * context must be a MainActivity, because a card tap casts it in order to finish it; any other
 * Context makes the tap throw ClassCastException.
 */
class MrAdapter(var context: Context) : RecyclerView.Adapter<MrAdapter.ViewHolder>() {

    var dataList: List<MrModel> = emptyList() //Set this list to response data
    /**
     * Index of the last tapped row, or NO_POSITION when none is tapped, so at most one card is
     * highlighted.
     */
    private var selectedItemPosition = RecyclerView.NO_POSITION

    //Use these set and get methods to initially store value inside dataList, then to retrieve it when needed
    internal fun setDataList(dataList: List<MrModel>) {
        // Only swaps the reference and does not notify RecyclerView, so the caller must trigger a
        // refresh before the new rows appear.
        this.dataList = dataList
    }

    /**
     * Views are looked up once per holder, so binding only sets text and colours; a cast throws if
     * item_mr_layout lacks an id or holds another view type under it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mcvMainContainer = itemView.findViewById(R.id.mcvMainContainer) as MaterialCardView
        var clContainer = itemView.findViewById(R.id.clContainer) as ConstraintLayout
        var tvMrNo = itemView.findViewById(R.id.tvMrNo) as TextView
        var tvVendorName = itemView.findViewById(R.id.tvVendorName) as TextView
        var tvBundle = itemView.findViewById(R.id.tvBundle) as TextView
        var tvInvoiceNo = itemView.findViewById(R.id.tvInvoiceNo) as TextView
        var tvBillAmount = itemView.findViewById(R.id.tvBillAmount) as TextView
        var tvDate = itemView.findViewById(R.id.tvDate) as TextView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_mr_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        // A new MrModel built from the bound row's fields; the click listener captures it, so a
        // tap sends exactly the values this row was bound with.
        val mrModel =
            MrModel(
                data.MRId,
                data.serialNo,
                data.mrNo,
                data.entryDate,
                data.entryTime,
                data.venderId,
                data.venderName,
                data.address,
                data.GSTIN,
                data.transport,
                data.lrNo,
                data.bdlOrPkg,
                data.invoiceNo,
                data.invoiceDate,
                data.slipOrChallanNo,
                data.slipOrChallanDate,
                data.billAmount,
                data.trolleyFare,
                data.loadingOrUnloadingCharge,
                data.generatedById,
                data.generatedByName,
                data.financialYear,
                data.mrRemark,
                data.mrStt,
                data.PONo,
                data.mrLocationId,
                data.mrLocationName,
                data.bundle,
                data.freight,
                data.freightStatus
            )

        // These keys must match the names NewMaterialReceiptItemsActivity reads, since a renamed
        // key leaves the receiver with nothing under the name it expects.
        holder.mcvMainContainer.setOnClickListener {
            val intent = Intent(context, NewMaterialReceiptItemsActivity::class.java).apply {

                putExtra("MRId", mrModel.MRId)
                putExtra("SerialNo", mrModel.serialNo)
                putExtra("MrNo", mrModel.mrNo)
                putExtra("EntryDate", mrModel.entryDate)
                putExtra("EntryTime", mrModel.entryTime)
                putExtra("VenderId", mrModel.venderId)
                putExtra("VenderName", mrModel.venderName)
                putExtra("Address", mrModel.address)
                putExtra("GSTIN", mrModel.GSTIN)
                putExtra("Transport", mrModel.transport)
                putExtra("LrNo", mrModel.lrNo)
                putExtra("BdlOrPkg", mrModel.bdlOrPkg)
                putExtra("InvoiceNo", mrModel.invoiceNo)
                putExtra("InvoiceDate", mrModel.invoiceDate)
                putExtra("SlipOrChallanNo", mrModel.slipOrChallanNo)
                putExtra("SlipOrChallanDate", mrModel.slipOrChallanDate)
                putExtra("BillAmount", mrModel.billAmount)
                putExtra("TrolleyFare", mrModel.trolleyFare)
                putExtra("LoadingOrUnloadingCharge", mrModel.loadingOrUnloadingCharge)
                putExtra("GeneratedById", mrModel.generatedById)
                putExtra("GeneratedByName", mrModel.generatedByName)
                putExtra("FinancialYear", mrModel.financialYear)
                putExtra("MrRemark", mrModel.mrRemark)
                putExtra("MrStt", mrModel.mrStt)
                putExtra("PONo", mrModel.PONo)
                putExtra("MrLocationId", mrModel.mrLocationId)
                putExtra("MrLocationName", mrModel.mrLocationName)
                putExtra("Bundle", mrModel.bundle)
                putExtra("Freight", mrModel.freight)
                putExtra("FreightStatus", mrModel.freightStatus)
            }
            context.startActivity(intent)
            // position is the index captured at bind time; notifyDataSetChanged rebinds every row,
            // so the highlight moves to this card.
            selectedItemPosition = position
            notifyDataSetChanged() // Refresh the view to update the card color
            (context as MainActivity).finish()
        }
        // Both branches are needed because holders are recycled: without the white reset, a reused
        // card would keep another row's highlight.
        if (selectedItemPosition == position) {
            holder.mcvMainContainer.setCardBackgroundColor(Color.parseColor("#BFE9FF"))
        } else {
            holder.mcvMainContainer.setCardBackgroundColor(Color.WHITE)

        }

        val oldFormatter = DateTimeFormatter.ISO_DATE_TIME
        // entryDate must be an ISO date-time with a time part, such as yyyy-MM-ddTHH:mm:ss; a bare
        // date or other text throws DateTimeParseException during binding.
        val dateTime = LocalDateTime.parse(mrModel.entryDate, oldFormatter)

        // Drops the time and keeps a two-digit day and month and a four-digit year, separated by
        // slashes.
        val newFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val formattedDate = dateTime.format(newFormatter)


        holder.tvMrNo.text = mrModel.mrNo
        // Tags keep the receipt and vendor ids on the views, next to the text shown.
        holder.tvMrNo.tag = mrModel.MRId
        holder.tvVendorName.text = mrModel.venderName
        holder.tvVendorName.tag = mrModel.venderId
        holder.tvBundle.text = mrModel.bundle.toString()

        holder.tvInvoiceNo.text = mrModel.invoiceNo
        holder.tvBillAmount.text = mrModel.billAmount
        if (formattedDate != null) {
            holder.tvDate.text = formattedDate
        }

    }

    override fun getItemCount() = dataList.size

}
