package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

// Fills the village, GP, block, district and state fields by following the parent ids up the hierarchy.
internal class VillageDetailsHandler(private val tvVillage: TextView, private val map: NewBuildingMap, private val tvGP: TextView, private val tvBlock: TextView, private val tvDistrict: TextView, private val tvState: TextView) : Function1<VillageTable, Unit> {

    override fun invoke(villageTable: VillageTable) {
        tvVillage.text = villageTable.name


        // Each level's lookup needs the id from its parent row, so the queries run nested rather
        // than together.
        val gpById = map.mGPDBVM.getGPById(villageTable.gpId)


        // Observing with map as owner stops updates once its lifecycle ends.
        gpById.observe(map) { gpTable ->
            tvGP.text = gpTable.name


            val blocksById = map.mBlockDBVM.getBlocksById(gpTable.blockId)

            blocksById.observe(map) { blockTable ->
                tvBlock.text = blockTable.name

                val disttById = map.mDisttDBVM.getDisttByID(blockTable.disttId)

                disttById.observe(map) { districtTable ->
                    tvDistrict.text = districtTable.name

                    val stateById = map.mStateDBVM.getStateById(districtTable.stateId)

                    // State is the top level; nothing further is looked up.
                    stateById.observe(map) { stateTable ->
                        tvState.text = stateTable.name
                    }
                }

            }


        }
    }
}
