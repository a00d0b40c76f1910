/*
 * Keeps one FontFamilyInfo per trimmed font name in a dictionary. getOrAddFont returns the
 * registered family or creates it, and the fallback-rule methods pass a rule's family list to
 * mergeDuplicates, which replaces each entry with the registered family of the same name or
 * registers it, so rules end up sharing family objects. filterFonts lists registered families for
 * a given filter.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.types.TypeUtils;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class FontRegistry {
    FontRegistry() {
        fonts = new Dictionary<String, FontFamilyInfo>();
    }

    private Dictionary<String, FontFamilyInfo> fonts = null;

    /**
     * The parameter shadows the dictionary field, which is reached as this.fonts; entries already
     * marked used are skipped, so each family is handled once.
     */
    private void mergeDuplicates(List<FontFamilyInfo> fonts) {
        int i;
        int count = fonts.size();
        for (i = 0; i < count; i++) {
            FontFamilyInfo orig = fonts.get_Item(i);
            if (orig.isUsed())
                continue;
            orig.setUsed(true);

            FontFamilyInfo[] tmpOrig2 = {null};
            // A registered family of the same name replaces this list slot; otherwise this
            // instance becomes the registered one.
            boolean registered = this.fonts.tryGetValue(orig.getName(), tmpOrig2);
            FontFamilyInfo real = tmpOrig2[0];

            if (registered)
                fonts.set_Item(i, real);
            else
                registerFont(orig);
        }
    }

    private void registerFont(FontFamilyInfo font) {
        fonts.addItem(font.getName(), font);
    }

    /**
     * Builds the result so that families whose filter matches come first, in dictionary order,
     * followed by families with an empty filter; families with a non-matching filter are left out.
     */
    final List<FontFamilyInfo> filterFonts(FontFilter filter, String lang) {
        List<FontFamilyInfo> retList = new List<FontFamilyInfo>();
        int bottomIndex = 0;

        Iterator iterator = fonts.iterator();
        try {
            while (iterator.hasNext()) {
                FontFamilyInfo fontRec = (FontFamilyInfo) ((KeyValuePair) iterator.next()).getValue();
                if (fontRec.getFilter().isEmpty())
                    retList.addItem(fontRec);
                else if (filter.matches(fontRec.getFilter())) {
                    // bottomIndex marks the end of the matching block, so each match is inserted
                    // after earlier matches and ahead of the unfiltered families.
                    retList.insertItem(bottomIndex, fontRec);
                    bottomIndex++;
                }
            }
        } finally {
            if (TypeUtils.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        return retList;
    }

    final FontFamilyInfo getOrAddFont(String fontName) {
        // Lookups use the trimmed name, so " Arial " finds "Arial".
        fontName = com.aspose.slides.ms.System.StringHelper.trim(fontName);

        // Returns null for a blank name instead of creating a family.
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(fontName))
            return null;

        FontFamilyInfo[] tmpOrig2 = {null};
        boolean registered = fonts.tryGetValue(fontName, tmpOrig2);
        FontFamilyInfo real = tmpOrig2[0];

        if (registered)
            return real;

        // The constructor can still throw for names containing a comma.
        real = new FontFamilyInfo(com.aspose.slides.ms.System.StringHelper.trim(fontName));
        fonts.addItem(fontName, real);
        return real;
    }

    final void addFallbackRule(FontFallBackRule rule) {
        mergeDuplicates(rule.getFontFamilies());
    }

    final void addFallbackRules(FallbackRuleSet ruleSet) {
        mergeDuplicates(ruleSet.getFontFamilies());
    }
}
