package com.aspose.slides;

class LoadModeState
{
    /// <summary>
    /// either <c>ModeFlags.Keep</c> or <c>ModeFlags.Add</c>
    /// </summary>
    Object mode;
    /**
     * Computed by the caller from the state's identity hash.
     */
    long hash;
    Object value;
}
