package com.aspose.slides.exceptions;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.LineSeparator;
import com.aspose.slides.ms.System.StringHelper;

public class FileNotFoundException extends IOException {
   ///// <summary>
   ///// Initializes a new instance of the <see cref='FileNotFoundException'/>
   ///// class.
   ///// </summary>
    public FileNotFoundException()
        
    {
        super("Unable to find the specified file.");
    }
    
	

    ///// <summary>
    ///// Initializes a new instance of the <see cref='FileNotFoundException'/>
    ///// class with the specified message.
    ///// </summary>
    public FileNotFoundException(	String message)
        
    {
        super(message);
    }
    
	

    ///// <summary>
    ///// Initializes a new instance of the <see cref='FileNotFoundException'/>
    ///// class with the name of the file that cannot be found and the message to
    ///// be displayed to the user, which describes the exception.
    ///// </summary>
    public FileNotFoundException(String message, String fileName)
        
    {
        super(message);
        this.fileName = fileName;
    }
    
	

    ///// <summary>
    ///// Initializes a new instance of the <see cref='FileNotFoundException'/>
    ///// class with the name of the file that cannot be found, the message to be
    ///// displayed to the user, which describes the exception, and the inner exception
    ///// that is the cause of this exception.
    ///// </summary>
    public FileNotFoundException(String message, String fileName, Throwable inner)
        
    {
        super(message, inner);
        this.fileName = fileName;
    }
    
	

    ///// <summary>
    ///// Initializes a new instance of the <see cref='FileNotFoundException'/> class
    ///// with the specified error message and a reference to the inner 
    ///// exception that is the cause of this exception.
    ///// </summary>
    public FileNotFoundException(String message, Throwable inner)
        
    {
        super(message, inner);
    }
    
	

    ///// <summary>
    ///// Gets the name of the file that cannot be found. </summary>
    ///// <value> The name of the file.</value>
    public String getFileName()
    {
        return this.fileName;
    }
    
	

    ///// <summary>
    ///// Gets the error message and the name of the file that caused this exception.
    ///// </summary>
    ///// <value> The error message and the name of the file that caused this exception.</value>
    public String getMessage()
    {
        // The built-in text replaces the message only when the caller passed a null message
        // together with a file name. The no-argument constructor's text is never replaced.
        if (super.getMessage() == null && this.fileName != null)
        {
            // Formatted with the current culture, unlike the XML exceptions, which use the
            // invariant one. For the name "a.pptx" this gives "Could not load file or assembly
            // 'a.pptx' or one of its dependencies. The system cannot find the file specified."
            return StringHelper.formatWithCulture(CultureProvider.getCurrentCulture(), StringHelper.concat("Could not load file or assembly '{0}' or one of", " its dependencies. The system cannot find the", " file specified."), this.fileName);
        }
        return super.getMessage();
    }
    

    ///// <summary>
    ///// Gets a string representation of this exception. </summary>
    ///// <value> A string representation of this exception.</value>
    public String toString()
    {
        // This goes through the overridden getMessage, so the built-in file text appears here as
        // well.
        MessageBuilder messageBuilder = new MessageBuilder("com.aspose.slides.exceptions.FileNotFoundException");
        messageBuilder.appendFormat(": {0}", getMessage());
        // A null or empty name adds no "File name" line. FileLoadException checks only for null.
        if (this.fileName != null && this.fileName.length() > 0)
        {
            messageBuilder.append(LineSeparator.NewLine);
            messageBuilder.appendFormat("File name: '{0}'", this.fileName);
           
        }
        if (getCause() != null)
        {
            messageBuilder.appendFormat(" ---> {0}", getCause().getMessage());
        }
        if (getStackTrace() != null)
        {
        	for (StackTraceElement se: getStackTrace())
	        {
	            messageBuilder.append(LineSeparator.NewLine);
	            messageBuilder.append(se.toString());
	        }
        }
        return messageBuilder.toString();
    }
    
	

    /**
     * Set only by the constructors that take fileName and never changed afterwards.
     */
    private String fileName;
}
