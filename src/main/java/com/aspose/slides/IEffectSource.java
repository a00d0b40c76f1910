/*
 * Declares one accessor returning the effective effect data as EffectEffectiveData.
 */
package com.aspose.slides;

interface IEffectSource
	{
	EffectEffectiveData getEffective();
}
