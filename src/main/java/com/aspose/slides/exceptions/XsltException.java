/*
 * Formats XSLT error messages from a message, line, position and source URI using the invariant
 * culture, and lets template frame text be added after construction. The simple constructors chain
 * to the located one with format "{0}", so only the message shows. The ErrorSource constructor
 * takes its location from the source when it is a LineInfo.
 */
package com.aspose.slides.exceptions;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.ErrorSource;
import com.aspose.slides.ms.System.Xml.LineInfo;

public class XsltException extends SystemException {

	public XsltException() {
		this(StringHelper.Empty, (Exception)null);
	}

	public XsltException(String message) {
		this(message, (Exception)null);
	}

	public XsltException(String message, Exception innerException) {		
		this("{0}", message, innerException, 0, 0, (String)null);
	}	
	
	public XsltException(String format, String message, Exception innerException, int lineNumber, int linePosition, String sourceUri) {
		super(formatLocatedMessage(format, message, lineNumber, linePosition, sourceUri), innerException);
		this.lineNumber = lineNumber;
		this.linePosition = linePosition;
		this.sourceUri = sourceUri;
	}
	
	public XsltException(String message, Exception innerException, ErrorSource source) {
		super(buildMessage(message, source), innerException);
		LineInfo lineInfo = source instanceof LineInfo ? (LineInfo)source : (LineInfo)null;
		lineNumber = lineInfo != null ? lineInfo.getLineNumber() : 0;
		linePosition = lineInfo != null ? lineInfo.getLinePosition() : 0;
		// With no source, the URI becomes the empty string rather than null.
		sourceUri = source != null ? source.getSourceUri() : StringHelper.Empty;		
	}
	
	static String buildMessage(String message, ErrorSource source) {
		LineInfo lineInfo = source instanceof LineInfo ? (LineInfo)source : (LineInfo)null;
		int lineNumber = lineInfo != null ? lineInfo.getLineNumber() : 0;
		return formatLocatedMessage(lineNumber != 0 ? "{0} at {1}({2},{3})." : "{0}.", message, lineNumber, lineInfo != null ? lineInfo.getLinePosition() : 0, source != null ? source.getSourceUri(): StringHelper.Empty);
	}
	
	/**
	 * Arguments are fixed as {0} message, {1} source URI, {2} line and {3} position, so callers'
	 * format strings must use those indexes.
	 */
	static String formatLocatedMessage(String format, String message, int lineNumber, int linePosition, String sourceUri) {		
		return StringHelper.formatWithCulture(CultureProvider.getInvariantCulture(), format, message, sourceUri, NumberFormatter.format(lineNumber, CultureProvider.getInvariantCulture()), NumberFormatter.format(linePosition, CultureProvider.getInvariantCulture()));
	}

	public void addTemplateFrame(String template) {
		templateFrames = StringHelper.combine(templateFrames, template);
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public int getLinePosition() {
		return linePosition;
	}

	/**
	 * Frames added by addTemplateFrame are stored apart and joined to the base message on each
	 * call rather than baked into it.
	 */
	public String getMessage() {
		return templateFrames != null ? StringHelper.concat(super.getMessage(), templateFrames) : super.getMessage();
	}

	public String getSourceUri() {
		return sourceUri;
	}
	
	private String templateFrames;
	private int lineNumber;	
	private int linePosition;
	private String sourceUri;
}
