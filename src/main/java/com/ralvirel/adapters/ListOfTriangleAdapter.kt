/*
 * Binds a list of TriangleMenuItem entries to rows that each show an image and a title. The image
 * and title are resolved from resource names when a row is bound. Each row caches its child views
 * in a holder stored in the view tag, so recycled rows skip the child lookups.
 */
package com.ralvirel.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.equilateralisoscele.ralvirel.R
import com.ralvirel.model2.TriangleMenuItem

class ListOfTriangleAdapter(private val context: Context, private val triangles: List<TriangleMenuItem>) : BaseAdapter() {

    override fun getCount(): Int {
        return triangles.size
    }

    override fun getItem(position: Int): Any {
        return triangles[position]
    }

    /**
     * The position doubles as the id, so ids follow list order and are not stable.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView

        val holder: TriangleViewHolder
        // A row is inflated and its holder built only when there is no recycled view to reuse;
        // otherwise the holder comes back from the tag.
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.row_triangle_type, parent, false)
            holder = TriangleViewHolder()
            holder.imageView = view.findViewById(R.id.imgTriangleType)
            holder.textView = view.findViewById(R.id.tvTriangleType)
            view.tag = holder
        } else {
            holder = view.tag as TriangleViewHolder
        }

        val item = triangles[position]
        // getIdentifier maps the item's name strings to drawable and string resource ids in this
        // package, and returns 0 when no resource has that name.
        val imageId = context.resources.getIdentifier(item.image, "drawable", context.packageName)
        val titleId = context.resources.getIdentifier(item.title, "string", context.packageName)

        holder.imageView?.setImageResource(imageId)
        holder.textView?.setText(titleId)

        // Both branches above leave view non-null, so the !! cannot fail here.
        return view!!
    }

    class TriangleViewHolder {
        var imageView: ImageView? = null
        var textView: TextView? = null
    }
}
