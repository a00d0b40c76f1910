package com.aspose.slides.exceptions;

import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.LineSeparator;

public class FileLoadException extends IOException {
   ///// <summary>
   ///// Initializes a new instance of the <see cref='FileLoadException'/>
   ///// class.
   ///// </summary>
    public FileLoadException()
        
    {
        super("Could not load the specified file.");
    }
    
	

    ///// <summary>
    ///// Initializes a new instance of the <see cref='FileLoadException'/>
    ///// class with the specified message. </summary>
    public FileLoadException(String message)
        
    {
        super(message);
    }
    
	

    ///// <summary>
    ///// Initializes a new instance of the <see cref='FileLoadException'/>
    ///// class with the specified message and name of the file that cannot be
    ///// loaded. </summary>
    public FileLoadException(String message, String fileName)
        
    {
        super(message);
        this.fileName = fileName;
    }
    
	

    ///// <summary>
    ///// Initializes a new instance of the <see cref='FileLoadException'/>
    ///// class with the specified message and a reference to the inner exception
    ///// that is the cause of this exception.
    ///// </summary>
    public FileLoadException(String message, String fileName, Throwable inner)
        
    {
        super(message, inner);
        this.fileName = fileName;
    }
    
	

    ///// <summary>
    ///// Initializes a new instance of the <see cref='FileLoadException'/>
    ///// class with the specified message and a reference to the inner exception
    ///// that is the cause of this exception.
    ///// </summary>
    public FileLoadException(String message, Throwable inner)
        
    {
        super(message, inner);
    }
    
	

    ///// <summary>
    ///// Gets the name of the file that cannot be loaded. </summary>
    ///// <value> The name of the file.</value>
    public String getFileName()
    {
        return this.fileName;
    }
    

    ///// <summary>
    ///// Gets the error message and the name of the file that caused this
    ///// exception.
    ///// </summary>
    ///// <value> A message containing the name of the file that caused this exception and a description of the error.</value>
    public String toString()
    {
        // Unlike Throwable.toString, the result also carries the cause's message and every stack
        // frame, each on its own line after the header.
        MessageBuilder messageBuilder = new MessageBuilder("com.aspose.slides.exceptions.FileLoadException");
        messageBuilder.appendFormat(": {0}", getMessage());
        // The file name is added only when one was supplied; constructors without a fileName leave
        // it null.
        if (this.fileName != null)
        {
            messageBuilder.appendFormat(" : {0}", this.fileName);
        }
        if (getCause() != null)
        {
            // Only the cause's message is appended, not its type or its own frames.
            messageBuilder.appendFormat(" ----> {0}", getCause().getMessage());
        }
        // An empty trace adds nothing, so the result is then just the header line.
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
