/**
 * Stand-in for the PickerView library's ArrayWheelAdapter (not served here): only the members
 * this app calls. It hands a list to a WheelView, which shows each item's toString().
 */
package com.lvfq.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter {

    private final List<?> items;

    public ArrayWheelAdapter(List<?> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItemText(int index) {
        return String.valueOf(items.get(index));
    }
}
