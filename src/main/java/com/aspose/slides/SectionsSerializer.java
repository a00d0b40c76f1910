/*
 * Reads and writes presentation sections kept as a section list inside one extension of the
 * presentation's extension list, found by a fixed key. readSections parses that extension's inner
 * XML into a SectionList and adds one section per entry, starting at the slide whose ID matches
 * the entry's first slide ID. writeSections rebuilds the XML from the current sections, giving
 * each a new GUID and listing the IDs of its slides. With no sections it calls removeSections,
 * which sets the extension's XML to an empty string.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.io.TextStringReader;
import com.aspose.slides.internal.io.TextStringWriter;
import com.aspose.slides.internal.ooxml.Extension;
import com.aspose.slides.internal.ooxml.ExtensionList;
import com.aspose.slides.internal.ooxml.ExtensionListHelper;
import com.aspose.slides.internal.ooxml.PresentationElement;
import com.aspose.slides.internal.ooxml.SectionEntry;
import com.aspose.slides.internal.ooxml.SectionList;
import com.aspose.slides.internal.runtime.TypeUtils;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlStreamReader;

import java.util.Iterator;

class SectionsSerializer {
    public static void readSections(IPresentation presentation, PresentationElement part,
            PresentationLoadContext context) {
        // A missing extension list, a missing extension or empty inner XML each return without
        // adding any section.
        if (part.getExtensionList() == null) {
            return;
        }

        // Extension that holds the section list
        Extension customXmlPart = ExtensionListHelper.findExtension(part.getExtensionList(),
                "{521415D9-36F7-43E2-AB2F-B90AF26B5E84}");

        if (customXmlPart == null) {
            return;
        }

        if (StringExtensions.isNullOrEmpty(customXmlPart.getXmlDocument().getDocumentElement().getInnerXml())) {
            return;
        }

        SectionList sections;
        TextStringReader sr = new TextStringReader(customXmlPart.getXmlDocument().getDocumentElement().getInnerXml());
        try {
            XmlStreamReader xr = new XmlStreamReader(sr);
            try {
                // Parse inner xml
                xr.setXmlResolver(null);

                // Skip to the first element node
                while (!xr.isEof() && xr.getNodeType() != 1) {
                    xr.read();
                }

                // Reaching the end without an element leaves sections null, which throws the
                // NullReferenceException below instead of returning quietly.
                if (!xr.isEof()) {
                    sections = new SectionList(xr);
                } else {
                    sections = null;
                }
            } finally {
                // The XML reader is disposed before the string reader it reads from.
                xr.dispose();
            }
        } finally {
            sr.dispose();
        }

        if (sections == null) {
            throw new NullReferenceException("Section couldn't be empty.");
        }

        for (int i = 0; i < sections.getSections().length; i++) {
            SectionEntry section = sections.getSections()[i];

            // A section whose slide ID list is empty, or whose first ID matches no slide, is added
            // with a null start slide.
            Slide slideToStartSection = null;

            if (section.getSlideIdList().getSlideIds().length > 0) {
                // Only the entry's first slide ID is looked up.
                long slideId = section.getSlideIdList().getSlideIds()[0].getId();

                slideToStartSection = null;
                Iterator iterator = presentation.getSlides().iterator();
                try {
                    while (iterator.hasNext()) {
                        Slide s = (Slide) iterator.next();
                        // Linear scan over all slides for each section; the first slide with a
                        // matching ID is taken.
                        if (s.getSlideIdRecord().getId() == slideId) {
                            slideToStartSection = s;
                            break;
                        }
                    }
                } finally {
                    if (TypeUtils.isInstanceOf(iterator, IDisposable.class)) {
                        ((IDisposable) iterator).dispose();
                    }
                }
            }

            ((SectionCollection) presentation.getSections()).addSectionInternal(section.getName(), slideToStartSection);
        }
    }

    public static void writeSections(Presentation presentation) {
        if (presentation.getSections().size() == 0) {
            // If there aren't any section then we remove custom xml part.
            removeSections(presentation);
            return;
        }

        // The extension list is created when missing, so ensureExtension and findExtension have a
        // list to work on.
        if (presentation.getSlideFactory().getExtensionList() == null) {
            presentation.getSlideFactory().setExtensionList(new ExtensionList());
        }
        ExtensionListHelper.ensureExtension(presentation.getSlideFactory().getExtensionList(),
                "{521415D9-36F7-43E2-AB2F-B90AF26B5E84}");

        Extension customXmlPart = ExtensionListHelper.findExtension(presentation.getSlideFactory().getExtensionList(),
                "{521415D9-36F7-43E2-AB2F-B90AF26B5E84}");

        SectionList sections = new SectionList();

        Iterator iterator = presentation.getSections().iterator();
        try {
            while (iterator.hasNext()) {
                Section section = (Section) iterator.next();
                SectionEntry sectionStruct = sections.getSectionItems().addNew();
                // Every write gives each section a fresh GUID, so section IDs differ between
                // saves.
                sectionStruct.setId(Guid.newGuid().asString());
                sectionStruct.setName(section.getName());

                Iterator slideIterator = section.getSlidesListOfSection().iterator();
                try {
                    while (slideIterator.hasNext()) {
                        Slide slide = (Slide) slideIterator.next();
                        sectionStruct.getSlideIdList().getSlideIdItems().addNew()
                                .setId(slide.getSlideIdData().getId());
                    }
                } finally {
                    if (TypeUtils.isInstanceOf(slideIterator, IDisposable.class)) {
                        ((IDisposable) slideIterator).dispose();
                    }
                }
            }
        } finally {
            if (TypeUtils.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        MessageBuilder sbuilder = new MessageBuilder();
        TextStringWriter sr = new TextStringWriter(sbuilder);
        try {
            StrictUriMappingWriter xw = new StrictUriMappingWriter(sr);
            try {
                // Written under the p14 prefix as a sectionLst element.
                sections.write("p14", xw, "sectionLst");
            } finally {
                xw.dispose();
            }

            // The XML writer is disposed and the text writer flushed before sbuilder is read, so
            // the inner XML gets the full output.
            sr.flush();
        } finally {
            sr.dispose();
        }

        customXmlPart.getXmlDocument().getDocumentElement().setInnerXml(sbuilder.toString());
    }

    public static void removeSections(Presentation presentation) {
        if (presentation.getSlideFactory().getExtensionList() == null) {
            return;
        }

        Extension customXmlPart = ExtensionListHelper.findExtension(presentation.getSlideFactory().getExtensionList(),
                "{521415D9-36F7-43E2-AB2F-B90AF26B5E84}");
        if (customXmlPart == null) {
            return;
        }

        // The extension entry stays in the list; only its XML is set to an empty string.
        customXmlPart.setXml("");
    }
}
