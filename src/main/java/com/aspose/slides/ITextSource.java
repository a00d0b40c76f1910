/*
 * Declares a lookup of a text string chosen by a TextObjectType.
 */
package com.aspose.slides;

interface ITextSource
{
	String getTextValue(TextObjectType objectType);
}
