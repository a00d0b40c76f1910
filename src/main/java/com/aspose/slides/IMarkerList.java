/*
 * A generic list of IMarker elements that declares no members of its own.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

interface IMarkerList extends IGenericList<IMarker>
{
}
