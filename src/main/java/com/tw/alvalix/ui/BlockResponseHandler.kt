/*
 * Handles a block-list reply for SettingsScreen. It hides the progress indicator and then takes
 * one of two paths. It either replaces the shared list with the returned blocks and stores them as
 * BlockTable rows through mBlockDBVM, or shows the reply's message as an alert when no blocks came
 * back.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.responses.block.BlockData
import com.tw.alvalix.responses.block.BlockResponse
import com.tw.alvalix.utils.Constants
import kotlin.jvm.internal.Ref

/**
 * The list sits in an ObjectRef, so a caller holding the same list sees it refilled after each
 * reply.
 */
internal class BlockResponseHandler(private val settingsScreen: SettingsScreen, private val blockList: Ref.ObjectRef<MutableList<BlockData>>) : (BlockResponse) -> Unit {
    /**
     * Takes the list itself; the handler clears and refills it in place.
     */
    constructor(settingsScreen: SettingsScreen, blockList: MutableList<BlockData>) :
        this(settingsScreen, Ref.ObjectRef<MutableList<BlockData>>().also { it.element = blockList })

    override fun invoke(response: BlockResponse) {
        settingsScreen.hideProgress()
        if (response.data.size > 0) {

            // Clearing before adding replaces the earlier contents: a list of 5 blocks followed by
            // a reply of 3 leaves 3, not 8.
            blockList.element.clear()
            blockList.element.addAll(response.data)

            if (blockList.element.size > 0) {
                val blockTableList = mutableListOf<BlockTable>()

                for (block in blockList.element) {
                    // id and parentId must be non-null or this throws. A null or empty name or
                    // code becomes an empty string, and the flag starts false.
                    var blockTable = BlockTable(
                        block.id!!,
                        block.parentId!!,
                        if (block.name!=null) if (block.name.isEmpty()) "" else block.name else "",
                        if (block.code!=null) if (block.code.isEmpty()) "" else block.code else "",
                        false,
                        block.no_of_questions
                    )
                    Log.e(settingsScreen.TAG, "Block : " + blockTable.name)

                    blockTableList.add(blockTable)
                }

                if (blockTableList.size > 0)
                    // All rows go to the view model in a single insertData call.
                    settingsScreen.mBlockDBVM.insertData(blockTableList)

            }
        }
        else
        {
            // A reply with empty data must carry a non-null message, or this throws.
            Constants.showAlertForValidation(settingsScreen, response.message!!)
        }
    }
}
