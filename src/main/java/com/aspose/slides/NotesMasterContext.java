/*
 * Declares a notes-master style source that adds nothing to SlideStyleSource.
 */
package com.aspose.slides;

class NotesMasterContext
    extends SlideStyleSource
{
}
