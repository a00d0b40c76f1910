/*
 * Runtime exception that carries a numeric code, an optional message and optional string arguments
 * for a failed request.
 */
package com.aspose.slides;

class RequestException
        extends RuntimeException
{
    /**
     * getMessage returns this field instead of the superclass message, so the no-argument
     * constructor and the code-with-arguments constructor both yield null.
     */
    private String message = null;
    private int code;
    private String[] args;

    public RequestException()
    {
        super();
    }

    public RequestException(int code, String message)
    {
        super(message);
        this.message = message;
        this.code = code;
    }

    public RequestException(int errorCode, String[] errorArgs)
    {
        this.code = errorCode;
        this.args = errorArgs;
    }

    public RequestException(int errorCode, String[] argus, String message, Throwable cause)
    {
        super(message, cause);
        this.message = message;
        this.code = errorCode;
        this.args = argus;
    }

    public int getCode()
    {
        return this.code;
    }

    @Override
    public String getMessage()
    {
        return this.message;
    }

}
