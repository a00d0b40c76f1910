/*
 * Stores font substitution rules in insertion order as a plain list wrapper that sends no change
 * notifications.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Array;

public class FontSubstRuleCollection implements IFontSubstRuleCollection
{
	private final List<IFontSubstRule> rules = new List<IFontSubstRule>();
	
	@Override
	public final void add(IFontSubstRule sourceRule)
	{
		// No null or duplicate check is made, so the same rule can be stored more than once.
		this.rules.addItem(sourceRule);
	}

	@Override
	public final void copyTo(Array array, int index)
	{
		this.rules.copyTo(array, index);
	}

	@Override
	public final Object getSyncRoot()
	{
		return this;
	}
	
	@Override
	public final IFontSubstRule get_Item(int index)
	{
		return this.rules.get_Item(index);
	}

	@Override
	public final boolean isSynchronized()
	{
		return false;
	}

	@Override
	public final IGenericEnumerator<IFontSubstRule> iterator()
	{
		return this.rules.iterator();
	}
	
	@Override
	public final IGenericEnumerator<IFontSubstRule> iteratorJava()
    {
        return this.rules.iteratorJava();
    }

	@Override
	public final void remove(IFontSubstRule sourceRule)
	{
		// A rule that is not present is ignored without error.
		if (this.rules.containsItem(sourceRule)) this.rules.removeItem(sourceRule);
		
	}

	@Override
	public final int size()
	{
		return this.rules.size();
	}
}
