/*
 * Pairs a Fragment with a title string. Both fields are public and can be reassigned.
 */
package com.dranonix.common.entity;

import androidx.fragment.app.Fragment;

public class FragmentItem {
    public Fragment fragment;
    public String title;

    public FragmentItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
