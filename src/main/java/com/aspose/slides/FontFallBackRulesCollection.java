/*
 * Holds an ordered list of font fallback rules and reports changes to at most one listener. While
 * a listener is set, add attaches each new rule to this collection and notifies the listener.
 * remove detaches a held rule and calls notifyListener, which does nothing when no listener is
 * set. Passing null to setListener detaches every held rule.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.ms.System.Array;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class FontFallBackRulesCollection implements IFontFallBackRulesCollection
{
	private RulesListener listener = null;
	
	private List<IFontFallBackRule> rules = new List<IFontFallBackRule>();
	
	abstract static class RulesListener extends Delegate
	{
		abstract public void onRulesChanged();
	}
	
	final void notifyListener() 
	{
		if (this.listener != null)
		{
			this.listener.onRulesChanged();
		}
	}
	
	final void setListener(RulesListener listener)
	{
		this.listener = listener;
		// A non-null listener returns here without attaching rules already in the list; only rules
		// added afterwards are attached, by add.
		if (listener != null) return;
		
		Iterator iterator = this.rules.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((FontFallBackRule)iterator.next()).detachAll();
			}
		}
		finally
		{
			// The iterator is disposed in finally, so it is released even if a detachAll call
			// throws.
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
	}
	
	@Override
	public final void add(IFontFallBackRule sourceRule)
	{
		if (sourceRule == null)
		{
			throw new ArgumentNullException("sourceRule", "The FallBack rule for addition wasn't specified!");
		}
		
		// Duplicates are found with containsItem, so adding a rule already present throws and
		// leaves the list unchanged.
		if (this.rules.containsItem(sourceRule))
		{
			throw new ArgumentException("sourceRule", "Same rule can't be added twise!");
		}
		
		this.rules.addItem(sourceRule);
		
		// With a listener set, the rule must be a FontFallBackRule because of the cast below;
		// without one the rule is only stored and no notification is sent.
		if (this.listener != null)
		{
			((FontFallBackRule)sourceRule).attachTo(this);
			this.notifyListener();
		}
		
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
	public final IFontFallBackRule get_Item(int index)
	{
		return this.rules.get_Item(index);
	}

	@Override
	public final boolean isSynchronized()
	{
		return false;
	}

	@Override
	public final IGenericEnumerator<IFontFallBackRule> iterator()
	{
		return this.rules.iterator();
	}
	
	@Override
	public final IGenericEnumerator<IFontFallBackRule> iteratorJava()
    {
        return this.rules.iteratorJava();
    }

	@Override
	public final void remove(IFontFallBackRule sourceRule)
	{
		// A rule that is not in the list is ignored with no notification. A present rule is
		// detached before removal whether or not a listener is set.
		if (!this.rules.containsItem(sourceRule)) return;
		((FontFallBackRule)sourceRule).detachFrom(this);
		this.rules.removeItem(sourceRule);
		this.notifyListener();
	}

	@Override
	public final int size()
	{
		return this.rules.size();
	}
}
