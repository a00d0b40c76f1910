/*
 * Base for warnings that carry a description and report themselves to an IWarningCallback.
 * sendWarning calls the callback, ignores anything it throws, and raises WarningAbortException
 * when the callback asks to abort.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.IWarningCallback;
import com.aspose.slides.IWarningInfo;

public abstract class WarningInfoBase implements IWarningInfo
{

    String description;

    WarningInfoBase(String description)
    {
        this.description = description;
    }

    @Override
    public final String getDescription()
    {
        return description;
    }

    @Override
    public final void sendWarning(IWarningCallback callback)
    {
        // A null callback sends nothing and never aborts.
        boolean abort = false;
        try
        {
            // a callback result of 1 aborts processing
            if (callback != null && callback.warning(this) == 1)
                abort = true;
        }
        catch (RuntimeException e2)
        {
            // ignored exception in managed exception handling code
            ArrayHelper.ignoreException(e2);
        }
        catch (AssertionError e3)
        {
            // ignored exception in managed exception handling code
            ArrayHelper.ignoreException(e3);
        }

        // The abort is thrown after the try block, so the catch clauses that swallow callback
        // failures cannot swallow it.
        if (abort)
            throw new WarningAbortException(this);
    }

}
