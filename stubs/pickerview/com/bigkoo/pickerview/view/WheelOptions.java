/*
 * A small stand-in for the WheelOptions of Android-PickerView (com.bigkoo.pickerview.view),
 * written for this app: up to three option wheels, either linked (the second wheel lists the
 * children of the first wheel's item, the third those of the second's) or independent.
 */
package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class WheelOptions<T> extends WheelGroup {

    /** The ids of the three wheels in the picker's layout. */
    private static final String[] WHEEL_IDS = {"options1", "options2", "options3"};

    /** When the first (or second) wheel moves, the wheels after it go back to their first item. */
    private final boolean isRestoreItem;
    private boolean linkage = true;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private OnOptionsSelectChangeListener optionsSelectChangeListener;

    /**
     * @param view holds the wheels with the ids options1, options2 and options3
     */
    public WheelOptions(View view, boolean isRestoreItem) {
        super(new WheelView[3]);
        this.isRestoreItem = isRestoreItem;
        for (int i = 0; i < wheels.length; i++) {
            int id = view.getResources().getIdentifier(WHEEL_IDS[i], "id", view.getContext().getPackageName());
            wheels[i] = view.findViewById(id);
            final int wheel = i;
            wheels[i].setOnItemSelectedListener(index -> {
                if (linkage && wheel < 2) {
                    reload(wheel + 1);
                }
                if (optionsSelectChangeListener != null) {
                    int[] items = getCurrentItems();
                    optionsSelectChangeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
                }
            });
        }
    }

    /**
     * Linked lists: options2Items by the first wheel's index, options3Items by the first and
     * second. A null level hides its wheel.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[0].setCurrentItem(0);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        reload(1);
    }

    /** Three independent lists; a null one hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.options2Items = null;
        this.options3Items = null;
        List<T>[] lists = new List[]{options1Items, options2Items, options3Items};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            if (lists[i] != null) {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
                wheels[i].setCurrentItem(0);
            }
        }
    }

    /** Refills the linked wheels from the given one on, for the items the wheels before show. */
    private void reload(int from) {
        for (int i = from; i < wheels.length; i++) {
            List<T> items = linkedItems(i);
            if (items == null) {
                continue;
            }
            int keep = isRestoreItem ? 0 : Math.min(wheels[i].getCurrentItem(), items.size() - 1);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(Math.max(0, keep));
        }
    }

    private List<T> linkedItems(int wheel) {
        int first = wheels[0].getCurrentItem();
        if (wheel == 1) {
            if (options2Items == null) {
                return null;
            }
            return first < options2Items.size() ? options2Items.get(first) : Collections.emptyList();
        }
        if (options3Items == null) {
            return null;
        }
        int second = wheels[1].getCurrentItem();
        if (first < options3Items.size() && second < options3Items.get(first).size()) {
            return options3Items.get(first).get(second);
        }
        return Collections.emptyList();
    }

    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        if (linkage) {
            reload(1);
        }
        wheels[1].setCurrentItem(option2);
        if (linkage) {
            reload(2);
        }
        wheels[2].setCurrentItem(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem()};
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener optionsSelectChangeListener) {
        this.optionsSelectChangeListener = optionsSelectChangeListener;
    }

    /** In sp. */
    public void setTextContentSize(int textSize) {
        for (WheelView wheel : wheels) {
            wheel.setTextSize(textSize);
        }
    }

    public void setLabels(String label1, String label2, String label3) {
        String[] labels = {label1, label2, label3};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i]);
        }
    }

    public void setTextXOffset(int x_offset_one, int x_offset_two, int x_offset_three) {
        wheels[0].setTextXOffset(x_offset_one);
        wheels[1].setTextXOffset(x_offset_two);
        wheels[2].setTextXOffset(x_offset_three);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setCyclic(cyclic1);
        wheels[1].setCyclic(cyclic2);
        wheels[2].setCyclic(cyclic3);
    }

    public void setTypeface(Typeface font) {
        for (WheelView wheel : wheels) {
            wheel.setTypeface(font);
        }
    }
}
