/*
 * ExpandableListView subclass with one navigation helper, scroll, which opens a group if needed
 * and puts one of its children at the top.
 */
package com.dranonix.quotation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Floor/space list of a plan: groups are floors, children are spaces. The navigation panel jumps
 * to a space with scroll.
 */
public class AddressListView extends ExpandableListView {

    public AddressListView(Context context) {
        super(context);
    }

    public AddressListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Brings the space at childPosition of the floor at groupPosition to the top of the list,
     * expanding that floor first if it is folded.
     */
    public void scroll(int groupPosition, int childPosition) {
        // Expanding comes first: a child of a collapsed group has no row in the flat list, so the
        // flat position below would not point at it.
        if (!isGroupExpanded(groupPosition)) {
            expandGroup(groupPosition);
        }
        int flatPosition = getFlatListPosition(getPackedPositionForChild(groupPosition, childPosition));
        // Offset 0 puts the row's top edge at the list's top edge.
        setSelectionFromTop(flatPosition, 0);
    }
}
