/*
 * Provides one titled section of a sectioned RecyclerView that lists firms. The section size is
 * the item count, the header shows the title, and each row shows a firm's title and subtitle. A
 * row click reports the section title and the row's position within this section through
 * onFirmClick. The caller can use that pair to find the firm in its own lists.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import telsanix.taxi711.R

class NearestServicesAdapter(
    private val title: String,
    private val items: List<FirmSearchViewModel.FirmInfo>,
    private val onFirmClick: (title: String, position: Int) -> Unit
) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.recycler_view_nearest_service_header)
        .itemResourceId(R.layout.recycler_view_nested_services_item)
        .build()
) {
    override fun getContentItemsTotal(): Int = items.size

    /**
     * The library passes the inflated layout here, and a null view would throw at !!.
     */
    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder = NearestServiceHeaderViewHolder(view!!)
    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder = NearestServiceItemViewHolder(view!!)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        // The cast assumes the holder was created by getHeaderViewHolder, just as rows assume
        // getItemViewHolder.
        val headerHolder = holder as NearestServiceHeaderViewHolder
        headerHolder.containerView.findViewById<TextView>(R.id.nearest_services_town_title)!!.text = title
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemHolder = holder as NearestServiceItemViewHolder
        // position is relative to this section's items, from 0 up to items.size minus 1.
        val item = items[position]
        itemHolder.containerView.findViewById<TextView>(R.id.title)!!.text = item.name
        itemHolder.containerView.findViewById<TextView>(R.id.subtitle)!!.text = item.tariffDescription
        // The listener is replaced on every bind, so a recycled row reports the item and position
        // bound to it now.
        itemHolder.itemView.setOnClickListener {
            onFirmClick(title, position)
        }
    }
}
