/*
 * Deletes each member row in the received list through the members view model, calling deleteItem
 * once per row in list order. Because it is a function type, it can be passed anywhere a list
 * callback is expected.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.MembersDBVM

import kotlin.Lazy

internal class DeleteAssociatedMembersObserver(
    private val mMembersDBVM: Lazy<MembersDBVM>,
) : (List<MembersTable>) -> Unit {
    override fun invoke(associatedMembersToBuildings: List<MembersTable>) {
        if (associatedMembersToBuildings.isNotEmpty()) {
            for (memberToBuilding in associatedMembersToBuildings) {
                // The lazy view model is first resolved here, so an empty list never creates it.
                mMembersDBVM.value.deleteItem(
                    memberToBuilding
                )
            }
        }
    }
}
