/*
 * Stand-in for the AHBottomNavigation library's bottom bar, which no registry here serves: a
 * row of one button per item that reports the tapped position to its listener. Only what the app
 * calls.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    /** Text colours of the current item and of the others. */
    private static final int SELECTED = Color.rgb(21, 101, 192), OTHER = Color.DKGRAY;

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<Button> buttons = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentItem = -1;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        Button button = new Button(getContext());
        button.setText(item.getTitle());
        final int position = buttons.size();
        button.setOnClickListener(v -> setCurrentItem(position));
        buttons.add(button);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the item and tells the listener. */
    public void setCurrentItem(int position) {
        boolean wasSelected = position == currentItem;
        currentItem = position;
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(i == position);
            buttons.get(i).setTextColor(i == position ? SELECTED : OTHER);
        }
        if (listener != null) {
            listener.onTabSelected(position, wasSelected);
        }
    }
}
