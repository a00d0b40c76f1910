/*
 * Holds a label level and an auto-size flag; getStepValue maps levels 0 to 5 onto step values that
 * fall from 330 to 0.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

/**
 * The class controls label lods
 */
class ChartLabelLevel
{
    private boolean autoSized;
    private int level;

    public ChartLabelLevel(int newLevel, boolean autoSize)
    {
        level = newLevel;
        autoSized = autoSize;
    }

    public static ChartLabelLevel createDefault()
    {
        // The default level 4 maps to step 72 and is auto-sized.
        return new ChartLabelLevel(4, true);
    }

    public final int getLevel()
    {
        return level;
    }

    public final void setLevel(int value)
    {
        level = value;
    }

    public final void setAutoSized(boolean value)
    {
        autoSized = value;
    }

    // Maps the level to its label step value.
    public final int getStepValue()
    {
        // setLevel accepts any int, so a level below 0 or above 5 only fails here, with
        // ArgumentOutOfRangeException, when the step is requested.
        switch (getLevel())
        {
            case 0:
                return 330;
            case 1:
                return 220;
            case 2:
                return 150;
            case 3:
                return 96;
            case 4:
                return 72;
            case 5:
                return 0;
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

    public final boolean isAutoSized()
    {
        return autoSized;
    }
}
