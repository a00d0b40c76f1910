package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Maps normalized font names to fallback rule sets. Every rule added here is also passed to the
 * font manager.
 */
class FontConformityRegistry 
{
	private FontRegistry fontManager = null;
	private Dictionary<String, FallbackRuleSet> rulesByName = null;

    FontConformityRegistry(FontRegistry fontManager)
    {
        this.fontManager = fontManager;

        this.rulesByName = new Dictionary<String, FallbackRuleSet>();
    }
    

    /// <summary>
    /// Search for a conformity rules for a specified font
    /// </summary>
    /// <param name="font">Font</param>
    /// <returns>Conformity rule or null if not found</returns>
    final FallbackRuleSet findRuleByFont(FontFamilyInfo font)
    {
    	if (font == null)
            return null;

        // Keys are stored normalized by addRule, so lookups must normalize the same way or they
        // will miss.
        String lookup = StringHelper.normalize(font.getName());

        if (this.rulesByName.containsKey(lookup))
        {
            return this.rulesByName.get_Item(lookup);
        }

        return null;
    }
    

    /// <summary>
    /// Search for a conformity rules for a specified font
    /// </summary>
    /// <param name="fontName">Name of font</param>
    /// <returns>Conformity rule or null if not found</returns>
    final FallbackRuleSet findRuleByName(String fontName)
    {
        // The font manager may create the font entry here, so even a failed lookup can add a font.
        return findRuleByFont(fontManager.getOrAddFont(fontName));
    }

    /// <summary>
    /// Add conformity rule for font into database
    /// </summary>
    /// <param name="rule">Conformity rule</param>
    final void addRule(FallbackRuleSet rule)
    {
    	if (rule == null)
    	{
    		throw new ArgumentNullException("sourceFontConformityRule", "The source rule for adding doesn't specified!");
    	}

        // The font manager gets every rule, even one whose name is already in the table.
        fontManager.addFallbackRules(rule);

        String lookup = StringHelper.normalize(rule.getFontName());

        // A second rule for the same normalized name is merged into the stored one; the new
        // instance itself is not kept.
        if (rulesByName.containsKey(lookup))
        {
            rulesByName.get_Item(lookup).merge(rule, true);
        }
        else
        {
            rulesByName.addItem(lookup, rule);
        }
    }
}
