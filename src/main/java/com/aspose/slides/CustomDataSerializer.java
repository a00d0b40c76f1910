/*
 * Writes and reads the custom data of a presentation element, which is its custom XML parts and
 * its tag part. On write, each custom XML part is linked by relationship id from a container
 * element. A part already stored in the serialization context is reused, and a new part is written
 * together with its properties part. Tags go to a new tag part unless the context uses its cache.
 * On read, relationship ids from the container are resolved through the load context, and parts
 * and tags are attached back to the data.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class CustomDataSerializer
{
    public static void writeCustomData(ICustomData data, com.aspose.slides.internal.dom.CustomDataElement.Factory rel, final PptxSerializationContext context)
	{
		// Returning here happens before rel.create(), so an element with neither parts nor tags
		// gets no container at all.
		if (data.getCustomXmlParts().size() == 0 && data.getTags().size() == 0)
			return;

		final com.aspose.slides.internal.dom.CustomDataElement container = rel.create();

		if (data.getCustomXmlParts().size() > 0)
		{
			// The owner type is checked once. It decides below whether a stored relationship can
			// be reused as it is.
			boolean isPresentation = com.aspose.slides.internal.runtime.TypeChecks.isType(((ParentElement)data).getParent_Immediate(), IPresentation.class);

			Iterator iterator = data.getCustomXmlParts().iterator();
			try
			{
				while (iterator.hasNext())
				{
					CustomXmlPart xmlPart = (CustomXmlPart)iterator.next();
					String rId = null;
					// A part already serialized by the context is not written again. When the
					// owner is the presentation, the stored relationship is used as it is.
					// Otherwise a new relationship from the current part to the same target is
					// created, and that id is written.
					if (context.getCustomXmlParts().containsKey(xmlPart))
					{
						com.aspose.slides.internal.packaging.PackageRelationship rel0 = (com.aspose.slides.internal.packaging.PackageRelationship)context.getCustomXmlParts().get_Item(xmlPart);
						if (!isPresentation)
							rel0 = context.getPartRelationships().createRelationship(rel0.resolveTargetPart());

						rId = rel0.getRelationshipId();
						container.getCustomXmlList().addNew().setId(rId);
					}
					else
					{
						// A new part gets a data part and a properties part, each numbered by its
						// own context counter. The properties are written, the data part is linked
						// to its properties part, and then the current part is linked to the data
						// part.
						com.aspose.slides.internal.packaging.PackagePart2 xmlPartPart = context.getStorage().createPartWithData("/customXml/item{0}.xml",
							new com.aspose.slides.internal.opc.PartNumberProvider.PartNameGenerator()
							{
								@Override
								public int nextNumber(){return context.nextNotesId();}

								@Override
								public String getDelegateId(){	return System.identityHashCode(context) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextCustomXmlFileNumber()";}
							}, new com.aspose.slides.internal.opc.CustomXmlPartType(), xmlPart.getXmlData());
						com.aspose.slides.internal.packaging.PackagePart2 xmlPartPropsPart = context.getStorage().createPart("/customXml/itemProps{0}.xml",
							new com.aspose.slides.internal.opc.PartNumberProvider.PartNameGenerator()
							{
								@Override
								public int nextNumber(){return context.nextMasterId();}

								@Override
								public String getDelegateId(){	return System.identityHashCode(context) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextCustomXmlPropsFileNumber()";}
							}, new com.aspose.slides.internal.opc.CustomXmlPropsPartType());
						new CustomXmlPropsWriter(xmlPartPropsPart, context).write(xmlPart);
						xmlPartPart.getRelationships().createRelationship(xmlPartPropsPart);

						rId = context.getPartRelationships().createRelationship(xmlPartPart)
							.getRelationshipId();
						container.getCustomXmlList().addNew().setId(rId);
					}
				}
			}
			finally
			{
				// The finally block disposes the iterator when it implements IDisposable, even if
				// writing a part throws.
				if (com.aspose.slides.internal.runtime.TypeChecks.canCast(iterator, IDisposable.class))
					((IDisposable)iterator).dispose();
			}
		}

		// When the context uses its cache, tags are not written here. The container created above
		// can then have no tag reference.
		if (data.getTags().size() > 0 && !context.isUseCache())
		{
			com.aspose.slides.internal.packaging.PackagePart2 xmlPartPart = context.getStorage().createPart("/ppt/tags/tag{0}.xml",
				new com.aspose.slides.internal.opc.PartNumberProvider.PartNameGenerator()
				{
					@Override
					public int nextNumber(){return context.nextTableId();}

					@Override
					public String getDelegateId(){	return System.identityHashCode(context) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextTagFileNumber()";}
				}, new com.aspose.slides.internal.opc.TagsPartType());
			new TagsSerializer(xmlPartPart, context).write(data.getTags());

			// The tag part's relationship id is the only tag information stored in the container.
			container.getTagsList().addNew().setId(context.getPartRelationships().createRelationship(xmlPartPart).getRelationshipId());
		}
	}

    public static void readCustomData(ICustomData data, com.aspose.slides.internal.dom.CustomDataElement container, PresentationLoadContext context)
	{
		// A null container means the element has no custom data, and the data object is left
		// unchanged.
		if (container == null)
			return;

		com.aspose.slides.internal.packaging.RelationshipCollection rels = context.getRelationships();

		com.aspose.slides.internal.dom.DataReference[] xmls = container.getCustomXmlRefs();
		if (xmls != null && xmls.length > 0)
		{
			for (com.aspose.slides.internal.dom.DataReference xmlId : xmls)
			{
				// Each reference is resolved through the current part's relationships. The loaded
				// part is then attached to this element's collection.
				com.aspose.slides.internal.packaging.PackageRelationship rel = rels.getById(xmlId.getId());

				CustomXmlPart part = (CustomXmlPart)context.getCustomXmlPart(rel.resolveTargetPart());

				part.attachTo((CustomXmlPartCollection)data.getCustomXmlParts());
			}
		}

		// Tags are read only when the reference exists and its id resolves. A relationship whose
		// target part is null ends the read silently.
		if (container.getTagsRef() != null && rels.getById(container.getTagsRef().getId()) != null)
		{
			com.aspose.slides.internal.packaging.PackagePart2 part = rels.getById(container.getTagsRef()
				.getId()).resolveTargetPart();

			if (part == null)
			{
				return;
			}

			new TagsSerializer(part, context).read(data.getTags());
		}
	}
}
