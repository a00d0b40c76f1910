/*
 * Mode values stored in LoadModeState.mode; IdentifierSet.equals picks Keep or Add.
 */
package com.aspose.slides;

class ModeFlags
{
    static int None = 0;
    static int Keep = 2;
    static int Add = 1;
}
