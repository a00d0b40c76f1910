/*
 * Reads and writes the XML part that carries one ActiveX control's ocx element, along with its
 * optional binary data part. readControl scans the reader for ocx elements and copies their flags,
 * persistence GUID, info data, properties and linked binary content onto the control. writeControl
 * fills a fresh ControlData from the control, adds each named property, and writes it as the ocx
 * element. Reading is bracketed by beginRead and endRead, and writing by resetWriter and
 * finishWrite.
 */
package com.aspose.slides;

import com.aspose.slides.internal.packaging.ActiveXControlBinaryPart;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.typing.TypeChecks;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntegerExtensions;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;

class ActiveXControlXmlPart extends ColorStyleBase {
	public ActiveXControlXmlPart(PackagePart2 part, PresentationLoadContext loadContext) {
		super(part, loadContext);
	}

	public ActiveXControlXmlPart(PackagePart2 part, PptxSerializationContext serializationContext) {
		super(part, serializationContext);
	}

	/**
	 * The control must be a Control, because the cast fails for any other IControl implementation.
	 */
	private void writeControlData(IControl control, com.aspose.slides.internal.odfdraw.ControlData ocx) {
		com.aspose.slides.Control oleIControl = (com.aspose.slides.Control)control;
		ControlInfo controlInfo = oleIControl.getInfo();
		ocx.setPersistence(oleIControl.getPersistence());
		ocx.setInfoData(controlInfo.getInfoData());

		// Store the binary data in its own package part and reference it by a relationship.
		if (oleIControl.getActiveXControlBinary() != null) {
			// The binary goes into a new package part whose name is built from the package's
			// current part count; the relationship id returned for it is what the ocx element
			// stores to find the binary again.
			PackagePart2 partpart = getPackageContext().getParts().addPart(
				StringExtensions.format("/ppt/activeX/activeX", IntegerExtensions.toString(getPackageContext().getPartCount()), ".bin"),
				null, new ActiveXControlBinaryPart());
			partpart.setContent(oleIControl.getActiveXControlBinary());
			Relationship relationship = getPackageContext().getRelationships().addRelationship(partpart);
			ocx.setRelationshipId(relationship.getId());
		}
		// The class id is wrapped in braces, so "ABC" is written as "{ABC}".
		ocx.setClassId(StringExtensions.concat("{", control.getClassId(), "}"));
	}	

	final void readControl(IControl control) {
		beginRead();
		while (getReader().read()) {
			// Only ocx elements in the activeX namespace are handled, and other nodes are skipped;
			// each matching element overwrites the settings taken from an earlier one.
			if ((getReader().getNodeType() == 1)
					&& ("http://schemas.microsoft.com/office/2006/activeX"
							.equals(getReader().getNamespaceUri()))
					&& ("ocx".equals(getReader().getLocalName()))) {
				com.aspose.slides.internal.odfdraw.ControlData ocxData = 
						new com.aspose.slides.internal.odfdraw.ControlData(getReader());
				com.aspose.slides.Control oleIControl = (com.aspose.slides.Control)control;				
				ControlInfo controlInfo = oleIControl.getInfo();
				oleIControl.setFlags(ocxData.getFlags());
				oleIControl.setPersistence(new Guid(ocxData.getPersistenceData()));
				// Properties are copied only when the flags are zero; for any other flag value the
				// control keeps the properties it already had.
				if (ocxData.getFlags() == 0) {
					for (com.aspose.slides.internal.odfdraw.ControlProperty controlOfProperty : ocxData.getProperties()) {
						control.getProperties().add(controlOfProperty.getKey(), controlOfProperty.getValue());
					}
				}
				controlInfo.setInfoData(ocxData.getInfoData());
				// Read the binary.
				if (ocxData.getLinkedPart() != null) {
					// The linked part is looked up by name in the part map, and it is marked
					// loaded once this control has taken its content.
					PackagePart2 oleData = getPartMap().getPartsByName().get(ocxData.getLinkedPart()).getPart();
					oleIControl.setBinaryData(oleData.getContent());
					oleData.setLoaded(true);
				}
			}
		}
		endRead();
	}

	final void writeControl(IControl control) {
		// The writer is reset first so that output from an earlier write does not carry over into
		// this part.
		resetWriter();
		com.aspose.slides.internal.odfdraw.ControlData ocx = new com.aspose.slides.internal.odfdraw.ControlData();
		writeControlData(control, ocx);
		if (control.getProperties() != null) {
			Iterator<String> iterator = control.getProperties().getNamesOfProperties().iterator();
			try {
				while (iterator.hasNext()) {
					String name = iterator.next();
					com.aspose.slides.internal.odfdraw.ControlProperty controlProperty = ocx.properties.addNew();
					controlProperty.setName(name);
					controlProperty.setValue(control.getProperties().get_Item(name));
				}
			} finally {
				// The iterator is disposed even when reading a property throws, but only if it
				// implements IDisposable.
				if (TypeChecks.isInstance(iterator, IDisposable.class))
					((IDisposable)iterator).dispose();
			}
		}
		// The element is written in this part's namespace, and finishWrite completes the part only
		// after the element is fully built.
		ocx.writeElement(null, this.getNamespace(), "ocx");
		finishWrite();
	}
}
