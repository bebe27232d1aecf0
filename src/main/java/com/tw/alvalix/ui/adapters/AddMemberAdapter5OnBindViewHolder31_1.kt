/*
 * Produces the callback for the migration-type choice. It decides which follow-up section is
 * visible and blanks the answers that no longer apply to the chosen type.
 */
package com.tw.alvalix.ui.adapters

import android.view.View
import android.widget.LinearLayout
import com.tw.alvalix.data.models.MembersTable

/**
 * Every call hides all migration sections first, then shows the one for the selected type.
 */
internal fun migrationListener(
    seasonalLayout: LinearLayout,
    holder: AddMemberAdapter5.CustomVH,
    data: MembersTable
): (String) -> Unit = { selected ->

    // first hide everything
    seasonalLayout.visibility = View.GONE
    holder.binding.llMigrationOccupation.visibility = View.GONE
    holder.binding.tilQ13.visibility = View.GONE

    if (holder.binding.llSeasonalMigration != null) {
        // llSeasonalMigration is only touched when the binding actually holds it.
        holder.binding.llSeasonalMigration.visibility = View.GONE
    }

    when {

        // --- CASE: Seasonal selected ---
        selected == "Seasonal" -> {
            // Matching is exact and case-sensitive. Any other value, including an empty string,
            // leaves every section hidden and clears no answers. Seasonal keeps uplq14 and clears
            // only uplq13.
            seasonalLayout.visibility = View.VISIBLE
            data.uplq13 = ""
            holder.binding.etq13.setText("")
        }

        // --- CASE: Regular selected ---
        selected == "Regular" -> {
            // Regular clears uplq14 and its field, and empties etq13 on screen.
            holder.binding.tilQ13.visibility = View.VISIBLE
            data.uplq14 = ""
            holder.binding.etq14.setText("")
            holder.binding.etq13.setText("")
        }

        // --- CASE: NA ---
        selected == "NA" -> {
            // NA shows the occupation section and clears both uplq13 and uplq14.
            holder.binding.llMigrationOccupation.visibility = View.VISIBLE
            data.uplq13 = ""
            data.uplq14 = ""
            holder.binding.etq13.setText("")
            holder.binding.etq14.setText("")
        }
    }
}
