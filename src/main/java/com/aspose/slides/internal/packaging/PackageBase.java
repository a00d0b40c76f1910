package com.aspose.slides.internal.packaging;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.fileio.StreamReader;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringComparers;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.ParsedXml;

/**
* Reoresents base class for packages.
*
*/
public abstract class PackageBase extends PackageComponent implements IDisposable
{
    /**
     * Gets URI for relationships part corresponding to particular part.
     * @param partName Part name
     * @return Realtionships part name.
     */
    public static String getRelationshipsPartName(String partName)
    {
        // Example: "/ppt/slides/slide1.xml" gives "/ppt/slides/_rels/slide1.xml.rels", "/" gives
        // "/_rels/.rels", and a name with no slash such as "a.xml" gives "_rels/a.xml.rels".
        int z = StringHelper.lastIndexOf(partName, '/');
        String dir = z >= 0 ? StringHelper.substring(partName, 0, z + 1) : "";
        return StringHelper.concat(dir, "_rels/", z >= 0 ? StringHelper.substringFrom(partName, z + 1) : partName, ".rels");
    }

    private RelationshipCollection rootRelationships;
    protected SortedList<String,PackagePart2> parts;
    private List<PackagePart2> relationshipParts;

    private List<String> partNames;

    private IGenericList<SeekableStream> streams;

    /**
     * Adds part name to initialized field partNames.
     */
    public final void addPartName(String partName)
    {
    	partNames.addItem(partName);
    }

    public final RelationshipCollection getRootRelationships()
    {
        return rootRelationships;
    }

    /**
     * Gets collection of package parts.
     */
    public final PackagePart2[] getParts()
    {
    	// Returns a fresh array in ordinal key order, so changing the array does not change the
    	// package.
    	PackagePart2[] tempArray = new PackagePart2[parts.getValues().size()];
        parts.getValues().copyToTArray(tempArray, 0);
        return tempArray;
    }

    /**
     * Disposes all streams handed out while saving the package.
     */
    @Override
   	public final void dispose()
    {
        // The streams are copied and the list cleared before any stream is disposed, so a second
        // dispose() call finds nothing left to dispose.
        int count = streams.size();
        SeekableStream[] tempArray = new SeekableStream[count];
        streams.copyToTArray(tempArray, 0);
        streams.clear();

        for (int i = 0; i < count; i++)
            tempArray[i].dispose();
    }

    /**
     * Creates new part with specified name and content type and adds it to current package.
     * @param name A part name, or a name format when a name generator is given.
     * @param nameGen A generator of unique name numbers, may be null.
     * @param contentType A part content type.
     * @return A package part.
     */
    public final PackagePart2 addPart(String name, PackageComponent.PartNameGenerator nameGen, PackagePart contentType)
    {
    	return createPart(name, nameGen, contentType, null);
    }

    /**
     * Creates new part with specified name and content type and adds it to current package.
     * @param name A part name, or a name format when a name generator is given.
     * @param nameGen A generator of unique name numbers, may be null.
     * @param contentType A part content type.
     * @param content A part content.
     * @return A package part.
     */
    public final PackagePart2 createPart(String name, PackageComponent.PartNameGenerator nameGen, PackagePart contentType, byte[] content)
    {
    	if (nameGen != null) // Get new UniqueName
    	{
    		String uniqueName;
    		// The name is used as a format string that receives the next index. Indices are drawn
    		// until the result is not in partNames. Only names passed to addPartName are checked,
    		// not the keys of parts.
    		for (uniqueName = StringHelper.format(name,nameGen.nextIndex()); partNames.containsItem(uniqueName); uniqueName = StringHelper.format(name,nameGen.nextIndex()))
    			;
    		name = uniqueName;
    	}
        PackagePart2 newPart = new PackagePart2(this, name, contentType, content);
        // The part is constructed before this check, but a rejected part is never registered.
        if (TypeChecks.isOfType(contentType, RelationshipsContentType.class))
        {
            throw new ArgumentException(StringHelper.concat("You can't directly add part of RelationshipsPartType content type. ",
                "RelationshipsPartType-part is added automatically."));
        }
        if (TypeChecks.isOfType(contentType, OfficeNamespaces.class))
            newPart.addRelationship();
        // The part is only keyed and classified after the name and the content type have both been
        // settled.
        registerPart(newPart);
        return newPart;
    }

	/**
	 * Classifies and orders the loaded parts.
	 */
    public abstract void sortParts(IGenericList<PackagePart2> parts);

    /**
     * Loads entry to Packages. 
     * 
     * @param entry Entry.
     */
    protected final void loadEntry(com.aspose.slides.internal.archive.ArchiveEntry entry)
    {
        PackagePart2 part = new PackagePart2(this, entry);

        parts.addItem(part.getName(), part);
    }

    /**
     * Saves package content to specified archive creator.
     * 
     * 
     */
    public final void save(com.aspose.slides.internal.archive.ArchiveCreator creator)
    {
        // The content types part is rebuilt first, so it lists exactly the parts written below.
        removeContentTypesPart();

        for (PackagePart2 part : parts.getValues())
        {
            if (TypeChecks.isOfType(part.loadContent(), RelationshipsContentType.class))
            {
                // A relationships part with no relationships is left out of the archive entirely.
                if (part.getRelationships().getCount() == 0)
                    continue;
                // Its content is regenerated from the live relationship collection before its
                // stream is read.
                serializeRelationships(part);
            }

            // Parts whose content type reports isRequired are stored uncompressed, and all others
            // are compressed.
            creator.setCompressed(!part.loadContent().isRequired());

            SeekableStream stream = part.getContentStream();
            // The stream is kept so dispose() can release it after the creator has finished with
            // the entries.
            streams.addItem(stream);
            creator.addEntry(part.getUriPath(), null, stream);
        }
    }

    /**
     * Loads streams entry. 
     * 
     * 
     * @param stream Stream.
     * @param createMode Create mode.
     */
    protected final void addStream(SeekableStream stream, com.aspose.slides.internal.storage.CreateMode createMode)
    {
        loadFromStream(stream, true, createMode);
    }

    /**
     * Classifies specified part. 
     * 
     * 
     */

	public abstract void classifyPart(PackagePart2 part);
	

	/**
     * Gets all relationships parts.
     */
    public final PackagePart2[] getRelationshipsParts()
    {
        return (PackagePart2[])relationshipParts.toArray(new PackagePart2[]{});
    }

    /**
     * Loads relationships. 
     * 
     * @param relPartName Relationships part name.
     * @return Loaded relationship.
     */
    protected final RelationshipCollection loadRelationships(String relPartName)
    {
        // This is read straight from the archive, so it works before the part has been registered.
        SeekableStream stream = getPartStream(relPartName);
        String baseUri;
        // The base URI uses z - 6, which assumes the name's last segment sits under "/_rels/".
        // "/ppt/slides/_rels/slide1.xml.rels" has z = 17 and gives "/ppt/slides". The root name
        // "/_rels/.rels" has z = 6 and gives "".
        int z = StringHelper.lastIndexOf(relPartName, '/');

        // Strips the "/_rels/..." tail to get the base directory.
        if (z >= 0)
            baseUri = StringHelper.substring(relPartName, 0, z - 6);
        else
            baseUri = "";

        // A missing entry yields null rather than an empty collection.
        if (stream == null)
        {
            return null;
        }
        else
        {
            try
            {
                RelationshipsContentType rct = (RelationshipsContentType)(Object)(ContentTypeRegistry
                    .getContentType("application/vnd.openxmlformats-package.relationships+xml"));

                ParsedXml xd = com.aspose.slides.internal.codec2.XmlDocumentLoader.load(new StreamReader(stream, true),
                    rct.getNamespaces(), rct
                    .getRootElementName(), rct.getContentType(), rct.getSchemaLocation(), false);

                RelationshipCollection rels = new RelationshipCollection(this);
                rels.load(xd, baseUri);
                return rels;
            }
            catch (RuntimeException e)
            {
                // Any runtime failure while parsing is rethrown naming the relationships part that
                // failed.
                throw new PackageReadException(StringHelper.concat("Error reading \"", relPartName, "\" relationships part"),
                    e);
            }
        }
    }

    /**
     * Serializes relationship XML. 
     * 
     * @param relPart Part to serialize.
     */
    public final void serializeRelationships(PackagePart2 relPart)
    {
        if (relPart == null)
            throw new ArgumentNullException("relationshipsEntry");
        // Only parts typed as relationships carry a collection that can be saved.
        if (!TypeChecks.isOfType(relPart.loadContent(), RelationshipsContentType.class))
            throw new InvalidDataException("The part content has not relationships content type.");
        MemoryStream stream = new MemoryStream();
        // The part content becomes the serialized bytes. The memory stream is disposed even if
        // save throws.
        try
        {
            relPart.getRelationships().save(stream, relPart.getName());
            relPart.setContent(stream.toArray());
        }
        finally 
        {
           stream.dispose();
        }
    }

    /**
     * Initializes an empty package.
     * 
     */
    protected final void initialize()
    {
        initializeComponent();

        if (parts == null)
            parts = new SortedList<String,PackagePart2>(StringComparers.ordinal());
        if (relationshipParts == null)
            relationshipParts = new List<PackagePart2>();
        if (streams == null)
            streams = new List<SeekableStream>();


        // The root relationships part is "/_rels/.rels". It is added to parts directly rather than
        // through registerPart, so classifyPart is not called for it.
        String relsPartName = getRelationshipsPartName("/");
        PackagePart2 relPart = new PackagePart2(this, relsPartName, new RelationshipsContentType(),
            null);
        relPart.setRelationships(new RelationshipCollection(this));
        parts.addItem(relPart.getName(), relPart);
        // rootRelationships is the same collection held by the root part, so adding to one adds to
        // the other.
        rootRelationships = relPart.getRelationships();

        partNames = new List<String>();
    }

    /**
     * Gets the part relationships. 
     * 
     * @param partName Part name.
     */
    protected final RelationshipCollection getPartRelationships(String partName)
    {
        PackagePart2 part = getPart(getRelationshipsPartName(partName));
        // With no relationships part, a new empty collection is returned instead of null.
        if (part == null)
            return new RelationshipCollection(this);
        else
            return part.getRelationships();
    }

    /**
     * Loads streams entry. 
     * 
     * 
     * @param stream Stream.
     * @param storeSource true if all streams should be stored and not disposed.
     */
    protected final void addStreamEntry(SeekableStream stream, boolean storeSource,
        com.aspose.slides.internal.storage.CreateMode createMode)
    {
        loadFromStream(stream, storeSource, createMode);
    }

    /**
     * Registers a part. 
     * 
     * @param part The part to register.
     */
    public final void registerPart(PackagePart2 part)
    {
        // The owner is set before the part is keyed and classified.
        part.setPackageOwner(this);

        parts.addItem(part.getName(), part);

        classifyPart(part); 
    }

    /**
     * Gets stream of the part with specified name.
     * 
     * @param partName Name of a package part.
     * @return Part content stream, or null if there is no such entry.
     */
    protected final SeekableStream getPartStream(String partName)
    {
        // Archive entry names carry no leading '/', so it is stripped. An empty partName throws
        // here.
        String name = (partName.charAt(0) == '/') ? StringHelper.substringFrom(partName, 1) : partName;

        com.aspose.slides.internal.archive.ArchiveEntry fileEntry = getArchive().getEntry(name);
        if (fileEntry != null)
        {
            MemoryStream ms = new MemoryStream();
            fileEntry.extract(ms);
            // The entry is extracted whole into memory and rewound, so the caller reads from the
            // start.
            ms.seek(0, 0);
            return ms;
        }
        return null;
    }

    /**
     * Loads package parts. 
     * 
     */
    @Override
    protected void loadParts()
    {
        // Loading does not go through initialize(), so the collections are created here when
        // absent.
        if (parts == null)
            parts = new SortedList<String,PackagePart2>(StringComparers.ordinal());
        if (relationshipParts == null)
            relationshipParts = new List<PackagePart2>();
        if (streams == null)
            streams = new List<SeekableStream>();
        if (partNames == null)
            partNames = new List<String>();

        for (Object item : getArchive())
        {
            com.aspose.slides.internal.archive.ArchiveEntry fieldEntry = (com.aspose.slides.internal.archive.ArchiveEntry)item;
            if (!(fieldEntry.isDirectory()))
            {
                // Backslashes become '/' so entry names match the '/'-based part names used for
                // lookups.
                fieldEntry.setFullName(StringHelper.replace(fieldEntry.getFullName(), '\\', '/'));
                loadEntry(fieldEntry);
            }
        }

        // Content types must be applied before the loops below, which test each part's content
        // type.
        ContentTypesSerializer.readContentTypes(parts);

        // Loading relationship parts.
        for (PackagePart2 relPart : parts.getValues())
        {
            checkInterrupted();

            if (TypeChecks.isOfType(relPart.loadContent(), RelationshipsContentType.class))
            {
                // The relationships XML is parsed into the part's collection, and the part itself
                // is then flagged deleted.
                relPart.setRelationships(loadRelationships(relPart.getName()));
                relPart.setDeleted(true);

                relationshipParts.addItem(relPart);
            }
        }

        // Loading relationships.
        for (PackagePart2 relPart : parts.getValues())
        {
            if (TypeChecks.isOfType(relPart.loadContent(), OfficeNamespaces.class))
                relPart.setRelationships(getPartRelationships(relPart.getName()));
        }

        rootRelationships = getPartRelationships("/");
        if (rootRelationships == null)
            throw new PackageReadException(StringHelper
                .format("Error reading pptx presentation: can't find \"{0}\" entry.", getRelationshipsPartName("/")));

        // sortParts receives the list of values from parts, not a copy.
        IGenericList<PackagePart2> presentationTree = parts.getValues();
        sortParts(presentationTree);

        PackageRelationship[] rootRels = rootRelationships.toSortedArray(PartComparer.DEFAULT);
        for (int i = 0, count = rootRels.length; i < count; i++)
        {
            PackageRelationship rel = rootRels[i];
            // Targets of the root relationships are flagged deleted.
            rel.getTargetPart().setDeleted(true);
        }
    }

    /**
     * Removes the content types part. 
     */
    public final void removeContentTypesPart()
    {
        // The stale part is removed before the serializer writes a fresh one from the current
        // parts.
        if (getPart("/[Content_Types].xml") != null)
            parts.removeItemByKey("/[Content_Types].xml");
        ContentTypesSerializer.writeContentTypes(this);
    }

    /**
     * Gets a package part with specified name.
     * @param name The part which must be retrieved.
     * @return Requested part, if it exists.
     */
    public final PackagePart2 getPart(String name)
    {
    	PackagePart2 tempVar = null;
        // A one-element array acts as the out parameter of tryGetValue. It stays null when the
        // name is absent.
        PackagePart2[] resultHolder = { tempVar };
        parts.tryGetValue(name, resultHolder);
        tempVar = resultHolder[0];
        return tempVar;
    }
}
