/*
 * Describes one font family by name. The constructor trims the name and rejects null, empty and
 * comma-containing names, so each instance stands for a single family; it starts unused and with a
 * new FontFilter. FontRegistry uses the used flag to handle each family once and the filter to
 * pick families in filterFonts.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;

class FontFamilyInfo {
    FontFamilyInfo(String fontName) {
        if (fontName == null)
            throw new ArgumentNullException("Font's name doesn't specified!");

        // The trimmed name is the form FontRegistry uses as its dictionary key.
        name = com.aspose.slides.ms.System.StringHelper.trim(fontName);

        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(name))
            throw new ArgumentException("Input font-name can't be empty!");

        if (com.aspose.slides.ms.System.StringHelper.indexOf(name, ',') >= 0)
            throw new ArgumentException("Single font name can't contains a comma delimiter!");

        // Starts false so mergeDuplicates registers or swaps this family once before marking it
        // used.
        setUsed(false);
        filter = new FontFilter();
        ranges = new SortedList<Long, Long>();
    }

    private FontFilter filter = null;
    private String name;
    private SortedList<Long, Long> ranges;

    final String getName() {
        return name;
    }

    private boolean used;

    final void setUsed(boolean value) {
        used = value;
    }

    final boolean isUsed() {
        return used;
    }

    final FontFilter getFilter() {
        return filter;
    }

}
