package com.tw.alvalix.responses.expandable;

import com.tw.alvalix.data.models.PassbookTable;

import java.util.List;

/**
 * One group of a booklet's transaction list: the group's heading row and the rows under it.
 * expandable is the group's open state, flipped by the adapter on a tap.
 */
public class BookletExpandableModel {

    private final List<PassbookTable> nestedList;
    private final PassbookTable building;
    private boolean expandable;

    public BookletExpandableModel(List<PassbookTable> nestedList, PassbookTable building) {
        this.nestedList = nestedList;
        this.building = building;
        this.expandable = false;
    }

    public List<PassbookTable> getNestedList() {
        return nestedList;
    }

    public PassbookTable getBuilding() {
        return building;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }
}
