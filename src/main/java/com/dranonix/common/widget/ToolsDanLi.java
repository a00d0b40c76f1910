/*
 * Holds a single static AddProductCallback that any code can set and read.
 */
package com.dranonix.common.widget;

import com.dranonix.common.callback.AddProductCallback;

public class ToolsDanLi {

    public static AddProductCallback addProductCallback;
}
