/*
 * Carries an XML error message together with an optional line, position and source URI, and
 * appends that location to the message only when a line number is set.
 */
package com.aspose.slides.exceptions;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.LineInfo;

public class XmlException extends SystemException {

	public XmlException() {
		super();		
		messageTemplate = "An XML error has occurred";
		messageArgs = new String[1];		
	}

	/**
	 * A null lineInfo leaves line and position at zero, so getMessage then returns the plain
	 * message; resourceId is stored as the source URI either way.
	 */
	public XmlException(LineInfo lineInfo, Exception innerException, String resourceId, String message) {
		this(message, innerException);
		if (lineInfo != null) {
			lineNumber = lineInfo.getLineNumber();
			linePosition = lineInfo.getLinePosition();
		}
		this.sourceUri = resourceId;		
	}

	public XmlException(LineInfo lineInfo, String resourceId, String message) {
		this(lineInfo, null, resourceId, message);
	}

	public XmlException(String message) {
		super(message);
		messageTemplate = "{0}";
		messageArgs = new String[] { message };
	}

	public XmlException(String message, Exception innerException) {
		super(message, innerException);
		messageTemplate = "{0}";
		messageArgs = new String[] { message };
	}

	public XmlException(String message, Exception innerException, int lineNumber, int linePosition) {
		this(message, innerException);
		this.lineNumber = lineNumber;
		this.linePosition = linePosition;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public int getLinePosition() {
		return linePosition;
	}

	public String getMessage() {
		if (lineNumber == 0)
			return super.getMessage();
		
		return StringHelper.formatWithCulture(CultureProvider.getInvariantCulture(), "{0} {3} Line {1}, position {2}.", super.getMessage(), lineNumber, linePosition, sourceUri);
	}	
	

	public String getSourceUri() {
		return sourceUri;
	}

	private int lineNumber;
	private int linePosition;
	private String sourceUri;
	private String messageTemplate;
	private String[] messageArgs;
}
