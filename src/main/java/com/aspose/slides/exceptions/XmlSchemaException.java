/*
 * Builds schema error messages prefixed with "XmlSchema error: " and, when known, followed by the
 * XML location and the location of a related schema item, while keeping line, position, schema
 * object and URI for callers. Every constructor funnels through the static formatMessage, directly
 * or via formatMessageWithLineInfo, before calling the superclass. The text is therefore fixed at
 * construction, and getMessage only returns it.
 */
package com.aspose.slides.exceptions;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.LineInfo;
import com.aspose.slides.ms.System.Xml.SchemaObjectInfo;

public class XmlSchemaException extends SystemException {

	public XmlSchemaException() {
		this("A schema error occurred.");
	}

	public XmlSchemaException(String message) {
		this(message, null);
	}

	public XmlSchemaException(String message, int lineNumber, int linePosition, SchemaObjectInfo sourceSchemaObject, String sourceUri, Exception innerException) {
		super(formatMessage(message, sourceUri, lineNumber, linePosition, sourceSchemaObject), innerException);
		this.lineNumber = lineNumber;
		this.linePosition = linePosition;
		this.sourceSchemaObject = sourceSchemaObject;
		this.sourceUri = sourceUri;
	}

	public XmlSchemaException(String message, Exception innerException) {
		super(formatMessage(message, null, 0, 0, null), innerException);
	}

	public XmlSchemaException(String message, Exception innerException, int lineNumber, int linePosition) {
		this(message, lineNumber, linePosition, null, null, innerException);
	}

	public XmlSchemaException(String message, SchemaObjectInfo sourceSchemaObject, Exception innerException) {
		super(formatMessage(message, null, 0, 0, sourceSchemaObject), innerException);
		lineNumber = sourceSchemaObject.getLineNumber();
		linePosition = sourceSchemaObject.getLinePosition();
		this.sourceSchemaObject = sourceSchemaObject;
		sourceUri = sourceSchemaObject.getSourceUri();
	}

	/**
	 * The message uses the LineInfo numbers whenever source is a LineInfo, but the fields are
	 * filled only if hasLineInfo() is true. resourceId goes into the message and is not kept as
	 * the source URI.
	 */
	public XmlSchemaException(String message, Object source, String resourceId, SchemaObjectInfo sourceSchemaObject, Exception innerException) {
		super(formatMessageWithLineInfo(message, resourceId, source, sourceSchemaObject), innerException);
		LineInfo lineInfo = source instanceof LineInfo ? (LineInfo) source : null;		
		if (lineInfo != null && lineInfo.hasLineInfo()) {
			lineNumber = lineInfo.getLineNumber();
			linePosition = lineInfo.getLinePosition();
		}
		this.sourceSchemaObject = sourceSchemaObject;
	}

	private static String formatMessage(String message, String sourceUri, int lineNumber, int linePosition, SchemaObjectInfo sourceSchemaObject) {
		message = StringHelper.concat("XmlSchema error: ", message);
		if (lineNumber > 0) {
			String uriString = sourceUri != null && !"".equals(sourceUri) ? StringHelper.concat("URI: ", sourceUri, " .") : "";
			message = StringHelper.combine(message, StringHelper.formatWithCulture(CultureProvider.getInvariantCulture(), " XML {0} Line {1}, Position {2}.", uriString, lineNumber, linePosition));
		}
		if (sourceSchemaObject != null)
			message = StringHelper.combine(
				message,
				StringHelper.formatWithCulture(CultureProvider.getInvariantCulture(), " Related schema item SourceUri: {0}, Line {1}, Position {2}.", sourceSchemaObject.getSourceUri(),
						sourceSchemaObject.getLineNumber(), sourceSchemaObject.getLinePosition()));
		return message;
	}

	private static String formatMessageWithLineInfo(String message, String resourceId, Object source, SchemaObjectInfo sourceSchemaObject) {
		LineInfo lineInfo = source instanceof LineInfo ? (LineInfo) source : null;
		if (lineInfo == null)
			return formatMessage(message, resourceId, 0, 0, sourceSchemaObject);
		
		return formatMessage(message, resourceId, lineInfo.getLineNumber(), lineInfo.getLinePosition(), sourceSchemaObject);
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public int getLinePosition() {
		return linePosition;
	}

	public String getMessage() {
		return super.getMessage();
	}

	public SchemaObjectInfo getSourceSchemaObject() {
		return sourceSchemaObject;
	}

	public String getSourceUri() {
		return sourceUri;
	}

	private int lineNumber;
	private int linePosition;
	private SchemaObjectInfo sourceSchemaObject;
	private String sourceUri;
}
