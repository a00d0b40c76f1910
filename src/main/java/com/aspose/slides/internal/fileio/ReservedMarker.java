package com.aspose.slides.internal.fileio;

/**
 * Has no members besides its package-private constructor.
 */
class ReservedMarker {

    /**
     * this constructor do nothing.
     */
    ReservedMarker() {
    	
    	super();
    }
}
