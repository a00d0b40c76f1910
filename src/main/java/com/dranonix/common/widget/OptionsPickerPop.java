/*
 * Shows a popup with up to three scrolling wheels for picking options, built on the pickerview
 * library's WheelOptions, and reports the chosen indices when the user confirms. The constructor
 * inflates the layout and creates the wheels inside the optionspicker container. It then applies
 * the default styling held in the fields; the public setters after that forward straight to the
 * wheels. Data arrives through setPicker for linked levels or setNPicker for independent lists,
 * and the stored selection indices are reapplied after each data load. Tapping OK reads the
 * wheels' current indices, passes them to the select listener and closes the popup, while Cancel
 * only closes it.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.WheelOptions;
import com.contrarywind.view.WheelView;
import com.dranonix.common.R;

import java.util.List;

public class OptionsPickerPop<T> extends BasePop {
    private WheelOptions<T> wheelOptions;
    private TextView tv_title;
    private TextView tv_ok;
    private TextView tv_cancel;
    private LinearLayout optionspicker;

    /**
     * These style fields hold defaults that are read once, in the constructor. The matching
     * setters below change the wheels directly and leave the fields untouched.
     */
    private int textSizeContent = 14;
    //显示条目的个数
    private int itemsVisibleCount = 7;
    //透明渐变
    private boolean isAlphaGradient = false;
    //是否循环
    private boolean cyclic1 = false;
    private boolean cyclic2 = false;
    private boolean cyclic3 = false;
    private boolean isCenterLabel = false;

    /**
     * Colours are ARGB ints: grey for rows away from the centre line, near-black for the centred
     * row, and light grey for the divider lines.
     */
    private int textColorOut = 0xffa8a8a8;
    private int textColorCenter = 0xff2a2a2a;
    private int dividerColor = 0xffd5d5d5;
    private float lineSpacingMultiplier = 2.0F;
    private WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Wanted selection per wheel, zero-based and starting at the first item. They are kept so
     * reSetCurrentItems can reapply them after new data replaces the wheel items.
     */
    private int option1 = 0;
    private int option2 = 0;
    private int option3 = 0;

    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerPop(Activity frameActivity) {
        super(frameActivity);
        View view = View.inflate(frameActivity, R.layout.window_options, null);
        setContentView(view);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        optionspicker = (LinearLayout) view.findViewById(R.id.optionspicker);
        // Creates the wheels as children of the optionspicker layout, so that container must exist
        // in window_options.
        wheelOptions = new WheelOptions<>(optionspicker, true);

        // Pushes the field defaults into the wheels before any data is set.
        wheelOptions.setTextContentSize(textSizeContent);
        wheelOptions.setItemsVisible(itemsVisibleCount);
        wheelOptions.setAlphaGradient(isAlphaGradient);
        wheelOptions.setCyclic(cyclic1, cyclic2, cyclic3);
        wheelOptions.setDividerColor(dividerColor);
        wheelOptions.setDividerType(dividerType);
        wheelOptions.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelOptions.setTextColorOut(textColorOut);
        wheelOptions.setTextColorCenter(textColorCenter);
        wheelOptions.isCenterLabel(isCenterLabel);
        tv_cancel.setOnClickListener(v -> dismiss());
        // The listener receives all three indices from getCurrentItems, even when fewer wheels
        // carry data. The popup closes whether or not a listener is set.
        tv_ok.setOnClickListener(v -> {
            if (optionsSelectListener != null) {
                int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                optionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], v);
            }
            dismiss();
        });
    }

    public void setTitleText(String titleText) {
        tv_title.setText(titleText);
    }

    public void setOkTextColor(int okBtColor) {
        tv_ok.setTextColor(okBtColor);
    }

    public void setTextContentSize(int textContentSize) {
        wheelOptions.setTextContentSize(textContentSize);
    }

    public void setItemsVisible(int itemsVisibleCount) {
        wheelOptions.setItemsVisible(itemsVisibleCount);
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
        wheelOptions.setAlphaGradient(isAlphaGradient);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        wheelOptions.isCenterLabel(isCenterLabel);
    }

    /**
     * Sets the labels shown on the three wheels; it does not touch the alpha gradient.
     */
    public void setAlphaGradient(String label1, String label2, String label3) {
        wheelOptions.setLabels(label1, label2, label3);
    }

    public void setTextXOffset(int xoffset1, int xoffset2, int xoffset3) {
        wheelOptions.setTextXOffset(xoffset1, xoffset2, xoffset3);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheelOptions.setCyclic(cyclic1, cyclic2, cyclic3);
    }

    public void setDividerColor(int dividerColor) {
        wheelOptions.setDividerColor(dividerColor);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        wheelOptions.setDividerType(dividerType);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        wheelOptions.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setTextColorOut(int textColorOut) {
        wheelOptions.setTextColorOut(textColorOut);
    }

    public void setTextColorCenter(int textColorCenter) {
        wheelOptions.setTextColorCenter(textColorCenter);
    }

    public void setTypeface(Typeface font) {
        wheelOptions.setTypeface(font);
    }

    /**
     * Each overload stores only the indices it is given, and the rest keep their earlier values.
     * For example, setSelectOptions(1, 3) followed by setSelectOptions(2) selects 2 on the first
     * wheel and still 3 on the second.
     */
    public void setSelectOptions(int option1) {
        this.option1 = option1;
        reSetCurrentItems();
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        reSetCurrentItems();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        reSetCurrentItems();
    }

    /**
     * The null check only matters before the constructor assigns wheelOptions. setCurrentItems
     * always receives all three stored indices.
     */
    private void reSetCurrentItems() {
        if (wheelOptions != null) {
            wheelOptions.setCurrentItems(option1, option2, option3);
        }
    }

    /**
     * Single-level data: the missing second and third levels are passed as null.
     */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items,
                          List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * Linked data: the nested lists give each level's items per parent item. The stored selection
     * is reapplied to the new items afterwards.
     */
    public void setPicker(List<T> options1Items,
                          List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }


    /**
     * Independent wheels: linkage is switched off before the lists are set, so each wheel scrolls
     * on its own instead of following the wheel before it.
     */
    public void setNPicker(List<T> options1Items,
                           List<T> options2Items,
                           List<T> options3Items) {
        wheelOptions.setLinkage(false);
        wheelOptions.setNPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }

    /**
     * A null listener is ignored, which leaves any earlier change listener in place.
     */
    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener optionsSelectChangeListener) {
        if (optionsSelectChangeListener != null) {
            wheelOptions.setOptionsSelectChangeListener(optionsSelectChangeListener);
        }
    }

    public void setOptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }


    /**
     * Receives the zero-based index on each wheel and the OK button view that was tapped.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
