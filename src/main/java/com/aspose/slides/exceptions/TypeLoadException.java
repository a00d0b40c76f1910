/*
 * Reports a failure to load a type, building its message from the type and assembly names when
 * they are set, and otherwise from the constructor's message.
 */
package com.aspose.slides.exceptions;

import com.aspose.slides.ms.System.StringHelper;

public class TypeLoadException extends SystemException {

	public TypeLoadException() {
		super("A type load exception has occurred.");
	}

	public TypeLoadException(String message) {
		super(message);
	}

	public TypeLoadException(String message, Exception innerException) {
		super(message, innerException);
	} 
	
	/**
	 * An empty assembly name counts as absent, so only the type sentence is used; when the type
	 * name is null, the stored message is returned.
	 */
	public String getMessage() {
		String msg;
		if (typeName != null && assemblyName != null && !StringHelper.areEqual(assemblyName, StringHelper.Empty))
			msg = StringHelper.format("Could not load type '{0}' from assembly '{1}'.", typeName, assemblyName);
		else if (typeName != null)
			msg = StringHelper.format("Could not load type '{0}'.", typeName);
		else
			return super.getMessage();
		
		return msg;
	}

	public String getTypeName() {
		return typeName == null ? StringHelper.Empty : typeName;
	}
	
	private String typeName;
	private String assemblyName;
	
}
