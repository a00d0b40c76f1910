/*
 * Deduplicates actions: register gives a keyless action a generated key, then scans the stored
 * actions for one whose matches test accepts it, stores the argument under its key only when none
 * does, and returns the instance callers should use from then on.
 */
package com.aspose.slides.internal.action;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class ActionRegistry
{
	private int counter = 0;
	private Dictionary<String, Action> actions = new Dictionary<String, Action>();

	private Action findMatch(Action action)
	{
		Iterator iterator = actions.getValues().iterator();
		try
		{
			while (iterator.hasNext())
			{
				Action a = (Action) iterator.next();
				if (a.matches(action))
					return a;
			}
		}
		finally
		{
			if (TypeChecks.canCastTo(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		// Returning the argument itself means no match was found; register tells the two outcomes
		// apart by reference comparison.
		return action;
	}

	public final String generateKey(Action action)
	{
		// The counter rises before the prefix check, so a call that throws still uses up a number;
		// a prefix p gives p1, then p2.
		this.counter++;
		String prefix = action.getPrefix();
		if (prefix == null)
			throw new com.aspose.slides.exceptions.Exception("Action class is not compatible");
		return StringHelper.concat(prefix, NumberFormatter.toStringInvariant(this.counter));
	}

	public final Action register(Action action)
	{
		if (!action.hasKey())
			action.setKey(generateKey(action));
		Action match = findMatch(action);
		if (match == action)
			this.actions.set_Item(action.getKey(), action);
		return match;
	}
}
