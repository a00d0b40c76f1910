/*
 * An empty interface declaring no members, so implementing it adds no methods.
 */
package com.aspose.slides;

interface ISentinel
	{
}
