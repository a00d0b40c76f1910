/*
 * An empty interface declaring no members; IMarkerList holds its instances.
 */
package com.aspose.slides;

interface IMarker
{
}
