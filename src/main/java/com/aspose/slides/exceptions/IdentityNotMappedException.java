package com.aspose.slides.exceptions;

import com.aspose.slides.internal.security.IdentityCollection;
import com.aspose.slides.internal.serialization.SerializationInfo;
import com.aspose.slides.internal.serialization.StreamingContext;

/**
	Indicates that some identity references couldn't be translated. 

	<remarks>
	Use the <see cref="P:System.Security.Principal.IdentityNotMappedException.UnmappedIdentities"></see> 
	   property to determine which identity references couldn't be translated. 
	</remarks>
*/
public final class IdentityNotMappedException extends SystemException {
	/**
		Initializes a new instance of the <see cref="T:System.Security.Principal.IdentityNotMappedException"></see> 
		class. 
	*/
	public IdentityNotMappedException()
	{
		super("Couldn't translate some identities.");
	}
	/**
		Initializes a new instance of the 
		<see cref="T:System.Security.Principal.IdentityNotMappedException"></see> class with a specified 
		error message. 
		<param name="message">
		Specifies the error message. 
		</param>
	*/
	public IdentityNotMappedException(String message)
	{
		super(message);
	}
	/**
		Initializes a new instance of the 
		<see cref="T:System.Security.Principal.IdentityNotMappedException"></see> class with a specified 
		error message and an inner exception. 
		<param name="message">
		Specifies the error message. 
		</param>
		<param name="exceptionInner">
		Specifies the inner exception. This inner exception is wrapped into 
		the current <see cref="T:System.Security.Principal.IdentityNotMappedException"></see> 
		exception. 
		</param>
	*/
	public IdentityNotMappedException(String message, java.lang.Exception exceptionInner)
	{
		// Typed as java.lang.Exception, so a cause that is only a Throwable cannot be wrapped
		// here.
		super(message, exceptionInner);
	}
	/**
		Not supported; always throws <see cref="T:NotImplementedException"></see>. 
		<param name="si">
		Holds the serialized object data. 
		</param>
		<param name="context">
		Specifies the destination for the serialized stream. 
		</param>
	*/
	public void getObjectData(SerializationInfo si, StreamingContext context)
	{
		throw new NotImplementedException();
	}
	/**
		Gets a collection of identity references that couldn't be translated. 
		The collection is created on first access. 
	*/
	public IdentityCollection getUnmappedIdentities()
	{
		// No constructor fills this collection. Callers add to the returned instance, and later
		// calls return that same instance, so additions persist.
		if (unmappedIdentities == null)
			unmappedIdentities = new IdentityCollection();
		return unmappedIdentities;
	}
	
	

	/**
	 * Null until the first getUnmappedIdentities call.
	 */
	private IdentityCollection unmappedIdentities;
}
