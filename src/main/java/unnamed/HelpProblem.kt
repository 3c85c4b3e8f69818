/*
 * One help problem as the server sends it. Root entries carry parentId -1 (or none); an entry
 * whose description is "nodesc" has children instead of an answer. toHelpItem turns it into the
 * screen's HelpItem, a missing parentId becoming -1.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class HelpProblem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("description") val description: String,
    @SerializedName("category") val category: HelpItem.HelpCategory
) {
    fun toHelpItem(): HelpItem = HelpItem(id, title, parentId ?: -1, description, category)
}
