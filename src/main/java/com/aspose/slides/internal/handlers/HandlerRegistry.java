/*
 * Maps record type numbers to shared handler instances, which are built once when the class loads;
 * getHandler returns the handler registered for a type, or one shared default handler otherwise.
 */
package com.aspose.slides.internal.handlers;

import com.aspose.slides.Collections.Generic.Dictionary;

public class HandlerRegistry
{
	private static Dictionary<Integer, Handler2> handlers = new Dictionary<Integer, Handler2>();
	private static AttributeList defaultHandler = new AttributeList();

	static
	{
		// Only type 15 is registered here, so every other type gets the default handler.
		handlers.addItem(15, new Handler15());
	}

	public static Handler2 getHandler(int type)
	{
		Handler2 handler = defaultHandler;

		if (handlers.containsKey(type))
		{
			handler = handlers.get_Item(type);
		}

		return handler;
	}
}
