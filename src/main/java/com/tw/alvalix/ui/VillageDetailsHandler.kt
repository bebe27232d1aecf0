package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

// Fills the village, GP, block, district and state fields by following the parent ids up the hierarchy.
// Each map screen that shows a village's place has its own constructor.
internal class VillageDetailsHandler private constructor(
    private val tvVillage: TextView,
    private val followGp: (VillageTable) -> Unit
) : Function1<VillageTable, Unit> {

    constructor(tvVillage: TextView, map: NewBuildingMap, tvGP: TextView, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvVillage, { villageTable ->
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
    })

    /** Village observer closure: sets the village name and chains GP lookup. */
    constructor(
        tvVillage: TextView,
        map: ViewBuildingMap,
        tvGP: TextView,
        tvBlock: TextView,
        tvDistrict: TextView,
        tvState: TextView
    ) : this(tvVillage, { table ->
        map.mGPDBVM.getGPById(table.gpId).observe(map, LifecycleObserverAdapter(GpDetailsHandler(tvGP, map, tvBlock, tvDistrict, tvState)))
    })

    override fun invoke(villageTable: VillageTable) {
        tvVillage.text = villageTable.name
        followGp(villageTable)
    }
}
