/*
 * Sorts the parts of a PresentationML package into slide master, slide layout, VML drawing, slide
 * and media lists, and records a theme, a VML drawing part and an "other" part. A package is built
 * either empty through initialize or from a stream through the base loader. When loading, the base
 * class passes all parts to sortParts, which calls classifyPart on each and then either picks the
 * theme part or reorders the slides. Parts added later through registerPart are classified one at
 * a time by the same method.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.storage.CreateModes;
import com.aspose.slides.internal.utils.KeywordTable;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Represents PresentationML package.
 */
public class PresentationPackage extends PackageBase
{
    /**
     * The position returned by indexOf selects the case in classifyPart: 0 for slide masters, 1
     * for layouts, 2 for VML drawings. Other content types match no case.
     */
    private static final KeywordTable orderedContentTypes = new KeywordTable(
		"application/vnd.openxmlformats-officedocument.presentationml.slideMaster+xml",
                "application/vnd.openxmlformats-officedocument.presentationml.slideLayout+xml",
                "application/vnd.openxmlformats-officedocument.vmlDrawing");


		private PackagePart2 themePart;
		public final PackagePart2 getThemePart()
			{ return themePart; }

		private PackagePart2 vmlDrawingPart;
		public final PackagePart2 getVmlDrawingPart()
			{ return vmlDrawingPart; }

		private PackagePart2 otherPart;
		
		public final PackagePart2 getOtherPart() 
			{ return otherPart; }

        /**
         * Only classifyPart adds to these lists, and nothing here clears them, so a part
         * classified twice appears twice.
         */
        private List<PackagePart2> slideLayoutParts=new List<PackagePart2>();
        private List<PackagePart2> slideMasterParts=new List<PackagePart2>();
        private List<PackagePart2> miscParts = new List<PackagePart2>();
		private List<PackagePart2> vmlDrawingParts = new List<PackagePart2>();

        private List<PackagePart2> slideParts=new List<PackagePart2>();

        /**
         * Initializes new instance
         */
        public PresentationPackage()
        {
            initialize();
        }

        /**
         * Initializes new instanse from stream entry. 
         * 
         * @param stream Stream entry.
         * @param storeSource true if all streams should be stored and not disposed.
         */
        public PresentationPackage(SeekableStream stream, boolean storeSource)
        {
            // Unlike the empty constructor, this one does not call initialize. The stream goes to
            // the base loader with the default create mode.
            addStreamEntry(stream, storeSource, CreateModes.DEFAULT);
        }

        /**
         * Gets all slide layouts.
         */
        public final PackagePart2[] getSlideLayouts()
        {
            // Returns a separate array, whereas getSlideParts returns the live list, so edits to
            // that list change the package's slide order.
            return slideLayoutParts.toArray(new PackagePart2[]{});
        }

        /**
         * Gets slides.
         */
        public final List<PackagePart2> getSlideParts(){
            return slideParts;
        }
        
    /**
     * Sorting elements
     */
    @Override
    public void sortParts(IGenericList<PackagePart2> initialParts)
    {
    	for (PackagePart2 part : initialParts)
        {
    		classifyPart(part);
        }

        // The theme part is looked up only when no slide was classified. It is the first part
        // named /theme/theme/theme1.xml; if there is none, themePart stays null.
        if (slideParts.size()==0)
        for (PackagePart2 part : initialParts)
        {
			if ("/theme/theme/theme1.xml".equals(part.getName()))
            {
                themePart = part;
                break;
            }
        }
		// Moves the first slide whose name has no "variant" to the front.
		else if (slideParts.size() > 1)
		{
			// Example with [v1, s1, s2], where only v1 contains "variant": at i=1 s1 is inserted
			// at 0, giving [s1, v1, s1, s2], and removeAt(2) drops the old copy, leaving [s1, v1,
			// s2]. If slide 0 already qualifies, the insert and remove leave the list unchanged.
			for (int i =0;i < slideParts.size(); i++)
			{
				if (!StringHelper.contains(slideParts.get_Item(i).getName(),"variant"))
				{
					slideParts.insertItem(0,slideParts.get_Item(i));
					slideParts.removeAt(i+1);
					break;
				}
			}
		}
    }
   
        /**
         * Classifying part
         */
		@Override
		public void classifyPart(PackagePart2 part)
		{
        	// An Office-namespace part can pass both the switch and the SlideType check, so it may
        	// land in a content-type list and in slideParts.
        	if (TypeChecks.isOfType(part.loadContent(), OfficeNamespaces.class))
            {
				switch(orderedContentTypes.indexOf(part.loadContent().getContentType()))
               	{
					case 0: // application/vnd.openxmlformats-officedocument.presentationml.slideMaster+xml
					slideMasterParts.addItem(part);
                	break;
					case 1: // application/vnd.openxmlformats-officedocument.presentationml.slideLayout+xml
					slideLayoutParts.addItem(part);
                    break;
					case 2: // application/vnd.openxmlformats-officedocument.vmlDrawing
					vmlDrawingParts.addItem(part); 
					break;
            	}

                if (TypeChecks.isOfType(part.loadContent(), SlideType.class))
                {
                    slideParts.addItem(part);
                }

			}
			else if (TypeChecks.isOfType(part.loadContent(), MediaPartType.class))
            {
                miscParts.addItem(part);
            }
			else if (TypeChecks.isOfType(part.loadContent(), VmlDrawingType.class))
                {
                    // This is a single field, so when several parts qualify only the last one
                    // classified is kept.
                    vmlDrawingPart = part;
                }
			else if (TypeChecks.isOfType(part.loadContent(), OtherPartType.class))
                {
					otherPart = part;
                }
                else // Parts without a content type get an unknown one
                {
					// Only a part whose content is null is given UnknownPartType. Parts of any
					// other unmatched type are left as they are.
					if(part.loadContent() == null)
						part.setContentType(new UnknownPartType());
				}

				 
            }
 
}
