/*
 * Abstract base that gives metafile records a common type under SourceData.
 */
package com.aspose.slides.internal.metafile2;

public abstract class MetafileObject extends com.aspose.slides.internal.metafile.SourceData{}
