/*
 * Reads and writes the presentation's view properties part, keeping the slide visibility list in
 * step with package parts. readViewProperties parses the viewPr element into a SlideTimingState
 * registered on the slide factory. It turns each slide list entry's relationship name into the
 * package part it targets. writeViewProperties takes the element stored on that state, rebuilds
 * its slide list from the visibility map using the relationship ids of the parts being written,
 * and writes it out.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.odfdraw.SlideList;
import com.aspose.slides.internal.odfdraw.SlideListEntry;
import com.aspose.slides.internal.odfdraw.ViewPropertiesElement;
import com.aspose.slides.internal.packaging.PackagePart2;

class ViewPropertiesStore extends ColorStyleBase
{
    public ViewPropertiesStore(PackagePart2 part, PresentationLoadContext context)
    {
        super(part, context);
    }

    public ViewPropertiesStore(PackagePart2 part, PptxSerializationContext context)
    {
        super(part, context);
    }

    void readViewProperties(IPresentation presentation)
    {
        readRoot();

        // Only element nodes (type 1) in the PresentationML main namespace are considered. Each
        // matching viewPr registers a new SlideTimingState before the state is read back from the
        // factory.
        while (getXmlReader().read())
        {
            if (getXmlReader().getNodeType() != 1)
                continue;

            if (!"http://schemas.openxmlformats.org/presentationml/2006/main".equals(getXmlReader().getNamespaceUri()))
                continue;

            if (getXmlReader().getLocalName().equals("viewPr"))
            {
                ViewPropertiesElement props = new ViewPropertiesElement(getXmlReader());

                ((Presentation)presentation).getSlideFactory().register(new SlideTimingState());

                SlideTimingState state = ((Presentation)presentation).getSlideFactory().getTimingState();
                if (props.getCommonViewProperties() != null && props.getCommonViewProperties().getItems() != null && props.getCommonViewProperties()
                 .getItems()
                 .getVariants().length > 0)
                {
                    // Visibility is keyed by package part. The entry name is looked up among the
                    // indexed relationships, its target's name selects the part, and the entry
                    // value becomes the boxed flag. The map is built only when the slide list has
                    // entries.
                    state.setSlideVisibility(new Dictionary<>());

                    for (SlideListEntry item : props.getCommonViewProperties().getItems().getVariants())
                    {
                        state.getSlideVisibility()
                         .addItem(getPackageRelations().getParts().get_Item(
                         getPackageRelations().getIndexedNames().getIndex(item.getName()).getTarget().getName()),
                         Boolean.valueOf(item.getValue()));
                    }
                }

                state.setTiming(props);
            }
        }
        readEnd();
    }

    void writeViewProperties(IPresentation presentation)
    {
        writeRoot();

        SlideTimingState state = ((Presentation)presentation).getSlideFactory().getTimingState();

        ViewPropertiesElement props = state.getTiming();
        if (props.getCommonViewProperties() != null)
        {
            // The stored slide list is cleared and rebuilt to match the slides now being written,
            // in the writer's slide name order. The SlideList is created when the first slide
            // found in the visibility map is reached, so no list is written when none match.
            props.getCommonViewProperties().itemsHolder.set(null);

            Dictionary svis = state.getSlideVisibility();
            if (svis != null)
            {
                for (KeyValuePair name : getWriterParts().getSlideNames())
                    if (svis.containsKey(name.getKey()))
                    {
                        if (props.getCommonViewProperties().getItems() == null)
                        {
                            props.getCommonViewProperties().itemsHolder.set(new SlideList());
                        }

                        SlideListEntry item = props.getCommonViewProperties().getItems().getItems().add();
                        // Each entry gets the relationship id the writer assigned to that part,
                        // which may differ from the name it was read under.
                        item.setName(getWriterParts().getRelationships().getByPart((PackagePart2) name.getValue()).getId());
                        item.setValue((Boolean) svis.get_Item(name.getKey()));
                    }
            }
        }

        props.setRoot(null, getViewPropertiesName(), "viewPr");

        writeEnd();
    }
}
