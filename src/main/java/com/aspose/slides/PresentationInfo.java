package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.codec2.StreamHeader;
import com.aspose.slides.internal.compoundfile.SectorStream;
import com.aspose.slides.internal.fileio.FileStream;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.util.TypeChecks;

import java.io.IOException;
import java.io.OutputStream;

/**
* This class allows retrieving information about a presentation document without actually
* loading the whole document. In addition it provides basic management of document properties
* which is much faster than similar methods from <seealso camref="T:com.aspose.slides.IPresentation"/>.
* 
*/
public final class PresentationInfo implements IPresentationInfo
{
    private static final com.aspose.slides.internal.util.KeywordTable presentationExtensions = new com.aspose.slides.internal.util.KeywordTable(".ppsx", ".potx", ".pptm", ".ppsm", ".potm", ".pps", ".pot");

    /** 
 Identifies the format of a presentation document.

*/
    @Override
    public final int getLoadFormat()
    {
        return this.loadFormat;
    }
    
    private int loadFormat;
    
    /** 
 Indicates whether a presentation document is encrypted.

*/
    @Override
    public final boolean isEncrypted()
    {
        return this.encrypted;
    }
    
    private boolean encrypted;
    
    /** 
 Indicates whether a presentation document is password protected.

*/
    @Override
    public final boolean isPasswordProtected()
    {
        return this.passwordProtected;
    }
    
    /** 
 Indicates whether a presentation document is write protected.

*/
    @Override
    public final byte isWriteProtected()
    {
        return this.writeProtection;
    }
    
    private boolean passwordProtected;
    /**
     * 0 => false, 1 => true, -1 => unknown
     */
    private byte writeProtection;
    
    private DocumentProperties documentProperties;

    /** 
 Reads metadata of the document stored in the specified stream without actually loading the whole
 document.
 

 @param stream
 The stream object used for storing presentation content.
*/
    PresentationInfo(com.aspose.slides.internal.fileio.SeekableStream stream, com.aspose.slides.internal.fileio.FileSystemSource sourceStream)
    {
        this.sourceStream = sourceStream;
        this.encrypted = false;
        this.passwordProtected = false;
        this.writeProtection = -1;

        SeekableStream workStream = com.aspose.slides.internal.codec2.StreamWrapper.wrapStream(stream);
        com.aspose.slides.ms.System.ScopeHandle scopeHandle = com.aspose.slides.ms.System.ScopeHandle.getInstance().getHandle();
        try
        {
            ScopeHelper.enter(scopeHandle.getHandle());

            // A leading 'P' marks a zip based package
            int firstByte = workStream.readByte();
            boolean isZipPackage = false;
            if (firstByte > 0)
            {
                workStream.seek(-1L, 1);
                isZipPackage = (byte) firstByte == 80;
            }

            if (isZipPackage)
            {
                int[] detectedFormat = { 0 };
                if (BinaryFormatDetector.detectWithOffset(stream, detectedFormat))
                {
                    rewind(workStream);
                    this.encrypted = BinaryFormatDetector.isEncryptedBinary(workStream);
                    loadFormat = detectedFormat[0];
                    if (!this.encrypted)
                    {
                        rewind(workStream);
                        document = new com.aspose.slides.internal.packaging.OdfPackage(workStream, com.aspose.slides.internal.options.ReadMode.DEFAULT);
                    }
                }
                else
                {
                    try
                    {
                        rewind(workStream);
                        document = new com.aspose.slides.internal.packaging.OpcPackage(workStream, com.aspose.slides.internal.options.ReadMode.DEFAULT);
                        loadFormat = detectPptFormat();
                        writeProtection = BinaryPropertyReader.hasFlag((com.aspose.slides.internal.packaging.OpcPackage) document) ? (byte)1 : (byte)0;
                    }
                    catch (RuntimeException e0)
                    {
                        loadFormat = 255;
                    }
                }
            }
            else if (Presentation.isFlatXml(workStream))
            {
                try
                {
                    rewind(workStream);
                    document = BinaryFormatDetector.openBinaryDocument(workStream);
                    loadFormat = 13;
                }
                catch (RuntimeException e0)
                {
                    loadFormat = 255;
                }
            }
            else
            {
                try
                {
                    rewind(workStream);
                    compoundFile = PresentationLoader.openFileSystem(workStream);
                    if (PresentationLoader.isEncryptedPackage(compoundFile))
                    {
                        this.encrypted = true;
                        this.passwordProtected = PresentationLoader.isEncryptedFile(compoundFile);
                        loadFormat = detectFormatFromExtension(stream);
                    }
                    else
                    {
                        boolean[] bOut = { false }, bOutTemp = { false }, wpOutTemp = { false };
                        PresentationLoader.readDocumentFlags(stream, bOut, bOutTemp, wpOutTemp);
                        boolean useOtherProp1 = bOut[0];
                        boolean useOtherProp2 = bOutTemp[0];
                        boolean writeOnly = wpOutTemp[0];
                        
                        if (useOtherProp1 || useOtherProp2)
                        {
                            loadFormat = 11;
                        }
                        else if (writeOnly || PresentationLoader.isPptxFile(stream))
                        {
                            this.encrypted = true;
                            loadFormat = detectStreamFormat();
                            // A file that opens with the built-in password is only write protected
                            this.passwordProtected = !com.aspose.slides.internal.paragraphformat.FormatHelper.verifyPassword(compoundFile, "/01Alex Example/01");
                            if (!this.passwordProtected)
                                this.writeProtection = (byte)1;
                        }
                        else
                        {
                            loadFormat = detectStreamFormat();
                            this.writeProtection = com.aspose.slides.internal.paragraphformat.FormatHelper.isLegacyFormat(compoundFile) ? (byte)1 : 0;
                        }
                    }
                }
                catch (PptReadException e1)
                {
                    loadFormat = 255;
                }
                catch (PptxReadException e2)
                {
                    loadFormat = 255;
                }
            }

            ScopeHelper.commit(scopeHandle.getHandle(), workStream);
        }
        catch (RuntimeException ex0)
        {
            ScopeHelper.abort(scopeHandle.getHandle());
            throw ex0;
        }
        finally
        {
            if (this.isEncrypted())
            {
                if (workStream != stream)
                {
                    encryptedStream = workStream;
                }
                else
                {
                    rewind(stream);
                    encryptedStream = com.aspose.slides.internal.codec2.StreamWrapper.unwrapStream(stream);
                }
            }
            else if (workStream != stream)
            {
                workStream.dispose();
            }
        }
    }

    private void rewind(SeekableStream stream)
    {
        stream.seek(0L, 0);
    }

    /**
     * Maps format code to format type
     */
    private int detectPptFormat()
    {
        com.aspose.slides.internal.packaging.OpcPackage opcPackage = (com.aspose.slides.internal.packaging.OpcPackage) document;
        int formatCode = FormatCodeMapper.mapFormatCode(opcPackage.getRoot().getContentType().getMimeType(), 0);
        switch (formatCode)
        {
            default:
                return 255;
            case 5:
                return 9;
            case 0:
                return 3;
            case 1:
                return 7;
            case 2:
                return 4;
            case 3:
                return 8;
            case 4:
                return 6;
        }
    }

    private com.aspose.slides.internal.packaging.PackageComponent document;

    private void writeEntry(com.aspose.slides.internal.storage.CompoundStorage storage, String name, byte[] data)
    {
        storage.createStorage(name);
        storage.writeStream(name, null, data);
    }
    
    private void writeOpcPackage(SeekableStream stream, PackageContext context)
    {
        com.aspose.slides.internal.packaging.OpcPackage opcPackage = (com.aspose.slides.internal.packaging.OpcPackage) context.getPackage();
        boolean hasCustomProps = opcPackage.getCustomPropsItem() != null;
        
        if (!hasCustomProps)
        {
            com.aspose.slides.internal.packaging.PackagePart2 customPart
                = opcPackage.addPart("/docProps/custom.xml",
                                     null,
                                     new com.aspose.slides.internal.packaging.PartOptions());
            opcPackage.getRootPart().addPart(customPart);
            
            com.aspose.slides.internal.packaging.PackagePart2 rootRels
                = opcPackage.getPart("/_rels/.rels");
            opcPackage.attachRelationships(rootRels);
            
            writeEntry(opcPackage.getStorage(),
                       rootRels.getPartName(),
                       rootRels.getBytes());

            opcPackage.loadStyles();
            com.aspose.slides.internal.packaging.PackagePart2 contentTypes
                = opcPackage.getPart("/[Content_Types].xml");
            writeEntry(opcPackage.getStorage(),
                       contentTypes.getPartName(),
                       contentTypes.getBytes());
        }

        OdpCustomPropsReaderWriter customPropsWriter = new OdpCustomPropsReaderWriter(opcPackage.getCustomPropsItem(), context);
        customPropsWriter.writeProperties(documentProperties);

        if (!hasCustomProps)
            opcPackage.getStorage().createStorage(opcPackage.getCustomPropsItem().getPartName());
        opcPackage.getStorage().writeStream(opcPackage.getCustomPropsItem().getPartName(),
                                            null,
                                            opcPackage.getCustomPropsItem().getBytes());
    }

    /** 
 Writes the presentation document to the specified stream.

 @param stream
 The stream to write data to.

*/
    void writePresentation(SeekableStream stream)
    {
        if (stream == null)
        {
            throw new ArgumentNullException("stream");
        }
        else if (!stream.canSeek())
        {
            throw new InvalidOperationException("The stream must be seekable to write the presentation");
        }
        else if (!stream.canWrite())
        {
            throw new InvalidOperationException("The stream must be writable to write the presentation");
        }
        else if (getLoadFormat() == 255)
        {
            throw new NotImplementedException("The current document format is unknown");
        }
        else if (isEncrypted())
        {
            throw new NotImplementedException("The current document is encrypted and can't be written");
        }
        else
        {
            com.aspose.slides.ms.System.ScopeHandle scopeHandle = com.aspose.slides.ms.System.ScopeHandle.getInstance().getHandle();
            try
            {
                ScopeHelper.enter(scopeHandle.getHandle());
                writeByFormat(stream);
                ScopeHelper.commit(scopeHandle.getHandle(), stream);
            }
            catch (RuntimeException ex0)
            {
                ScopeHelper.abort(scopeHandle.getHandle());
                throw ex0;
            }
        }
    }

    private void writeByFormat(com.aspose.slides.internal.fileio.SeekableStream stream)
    {
        switch (getLoadFormat())
        {
            case 7:
            case 8:
            case 6:
            case 3:
            case 4:
            case 9:
            	writeBinaryPresentation(stream);
            	break;
                
            case 13:
            case 5:
            case 10:
            	writeXmlFormat(stream);
            	break;
                
            case 1:
            case 2:
            case 12:
            	writeCompoundFile(stream);
            	break;
                
            default:
            		throw new InvalidOperationException();
        }
    }
    
    private void writeBinaryPresentation(SeekableStream stream)
    {
        com.aspose.slides.internal.packaging.OpcPackage opcPackage
            = (com.aspose.slides.internal.packaging.OpcPackage) document;
        PackageContext context = new PackageContext(opcPackage);

        new PresentationPartWriter(opcPackage.getPresentationPart(), context).writeProperties(documentProperties);
        writeEntry(opcPackage.getStorage(),
                   opcPackage.getPresentationPart().getPartName(),
                   opcPackage.getPresentationPart().getBytes());

        new PartWriter(opcPackage.getAppPart(), context).writeAppProperties(documentProperties, null);
        writeEntry(opcPackage.getStorage(),
                   opcPackage.getAppPart().getPartName(),
                   opcPackage.getAppPart().getBytes());
        
        writeOpcPackage(stream, context);
        stream.setLength(0L);
        opcPackage.getStorage().saveTo(stream);
    }

    private int detectStreamFormat()
    {
        com.aspose.slides.internal.fileio.FileSystemSource source = this.sourceStream;
        if (source == null)
        {
            return 1;
        }
        int i = presentationExtensions.indexOf(source.getExtension());
        switch (i)
        {
            case 5: return 2;
            case 6: return 12;
        }
        return 1;
    }
    
    private void writeCompoundFile(SeekableStream stream)
    {
        SummaryHeaders summaryHeaders = readSummaryStreams();
        byte[][] summBuf = { null }, docSummBuf = { null };
        PresentationWriter.copyDocumentProperties(documentProperties, summaryHeaders, summBuf, docSummBuf);
        byte[] summaryInfo = summBuf[0];
        byte[] docSummaryInfo = docSummBuf[0];
        
        if (compoundFile.getRootEntry().contains("\u0005SummaryInformation"))
            compoundFile.getRootEntry().remove("\u0005SummaryInformation");

        if (compoundFile.getRootEntry().contains("\u0005DocumentSummaryInformation"))
            compoundFile.getRootEntry().remove("\u0005DocumentSummaryInformation");

        if (summaryInfo != null)
        {
            SectorStream sectorStream = new SectorStream("\u0005SummaryInformation");
            sectorStream.write(summaryInfo);
            compoundFile.getRootEntry().add(sectorStream);
        }
        
        if (docSummaryInfo != null)
        {
            SectorStream sectorStream = new SectorStream("\u0005DocumentSummaryInformation");
            sectorStream.write(docSummaryInfo);
            compoundFile.getRootEntry().add(sectorStream);
        }

        stream.setLength(0L);
        compoundFile.save(stream);
    }

    private SummaryHeaders readSummaryStreams()
    {
        SectorStream summaryEntry =
            (SectorStream) compoundFile.getRootEntry().get("\u0005SummaryInformation");
        SectorStream docSummaryEntry =
            (SectorStream) compoundFile.getRootEntry().get("\u0005DocumentSummaryInformation");

        StreamHeader summaryStreamHeader = null;
        if (summaryEntry != null)
        {
            MemoryStream ms = new MemoryStream(summaryEntry.getBuffer());
            try
            {
                summaryStreamHeader = new StreamHeader(ms);
            }
            finally
            {
                ms.dispose();
            }
        }
        
        StreamHeader docSummaryStreamHeader = null;
        if (docSummaryEntry != null)
        {
            MemoryStream ms = new MemoryStream(docSummaryEntry.getBuffer());
            try
            {
                docSummaryStreamHeader = new StreamHeader(ms);
            }
            finally
            {
                ms.dispose();
            }
        }

        return new SummaryHeaders(docSummaryStreamHeader,
                                  summaryStreamHeader);
    }
    
    private void writeXmlFormat(SeekableStream stream)
    {
        com.aspose.slides.internal.packaging.OdfPackage odfPackage
            = (com.aspose.slides.internal.packaging.OdfPackage) document;
        ReadContext context = new ReadContext();

        new OdpPropertiesSerializer(odfPackage.getMetaPart(), context).saveProperties(documentProperties);
        writeEntry(odfPackage.getStorage(),
                   odfPackage.getMetaPart().getPartName(),
                   odfPackage.getMetaPart().getBytes());
        
        stream.setLength(0L);
        odfPackage.getStorage().saveTo(stream);
    }

    private com.aspose.slides.internal.fileio.SeekableStream encryptedStream;
    private com.aspose.slides.internal.compoundfile.CompoundFile compoundFile;

    /** 
 Checks whether the specified password is the correct one to open a presentation document.

 @param password
 The password string.

 @returns True if the password is correct; otherwise False.
*/
    @Override
    public final boolean checkPassword(String password)
    {
        if (!this.isPasswordProtected() || com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(password))
        {
            return false;
        }
        else
        {
            switch (this.getLoadFormat())
            {
                case 7:
                case 8:
                case 6:
                case 3:
                case 4:
                case 9:
                    this.rewind(this.encryptedStream);
                    return OoxmlEncryption.isEncrypted(this.encryptedStream, password);
                case 1:
                case 2:
                case 12:
                    this.rewind(this.encryptedStream);
                    this.compoundFile = PresentationLoader.openFileSystem(this.encryptedStream);
                    return com.aspose.slides.internal.paragraphformat.FormatHelper.verifyPassword(this.compoundFile, password);
                case 5:
                case 10:
                    throw new NotSupportedException("ODF format is not supported to check passwords.");
                default:
                    throw new InvalidOperationException("An unknown presentation format is encountered.");
            }
        }
    }

    /** 
 Checks if specified password matches the one that was used for setting write protection.

 @param password
 The password string.

 @returns True if the password is correct; otherwise False.
*/
    @Override
    public final boolean checkWriteProtection(String password)
    {
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(password))
        {
            return false;
        }
        else
        {
            switch (this.getLoadFormat())
            {
                case 7:
                case 8:
                case 6:
                case 3:
                case 4:
                case 9:
                    if (this.isEncrypted() && this.document == null)
                    {
                        throw new InvalidOperationException("A presentation is protected by a password to open.");
                    }
                    
                    return BinaryPropertyReader.verifyWriteProtection((com.aspose.slides.internal.packaging.OpcPackage) this.document,
                                                                      password);
                    
                case 1:
                case 2:
                case 12:
                    if (this.isPasswordProtected())
                    {
                        throw new InvalidOperationException("A presentation is protected by a password to open.");
                    }
                    else
                    {
                        if (this.isEncrypted())
                        {
                            this.rewind(this.encryptedStream);
                            this.compoundFile = PresentationLoader.openFileSystem(this.encryptedStream);
                        }
                        
                        return com.aspose.slides.internal.paragraphformat.FormatHelper.verifyWriteProtection(this.compoundFile,
                                                                                                             password);
                    }
                    
                case 5:
                case 10:
                    throw new InvalidOperationException("ODF format does not support write protection.");
                case 13:
                    throw new InvalidOperationException("FODP format does not support write protection.");
                default:
                    throw new InvalidOperationException("An unknown presentation format is encountered.");
            }
        }
    }
    
    private final com.aspose.slides.internal.fileio.FileSystemSource sourceStream;

    /** 
 Reads document properties of the presentation stored in this object.

 @returns A DocumentProperties object storing various document properties.
*/
    private DocumentProperties readXmlProperties()
    {
        DocumentProperties flatDocProps = new DocumentProperties();
        
        com.aspose.slides.internal.packaging.OdfPackage odfPackage
            = (com.aspose.slides.internal.packaging.OdfPackage) this.document;
        ReadContext context = new ReadContext();
        OdpPropertiesSerializer propertiesSerializer = new OdpPropertiesSerializer(odfPackage.getMetaPart(), context);
        propertiesSerializer.loadProperties(flatDocProps);
        
        return flatDocProps;
    }

    private DocumentProperties readBinaryProperties()
    {
        DocumentProperties docProps = new DocumentProperties();
        com.aspose.slides.internal.packaging.OpcPackage opcPackage
            = (com.aspose.slides.internal.packaging.OpcPackage) this.document;
        
        ReadContext context = new ReadContext();

        BinaryPropertyReader.readBinaryDocumentInfo(opcPackage, docProps, context);
        BinaryPropertyReader.readBinaryExtras(opcPackage, docProps, context);

        return docProps;
    }

    /** 
 Reads document properties of the presentation stored in this object.

 @returns A DocumentProperties object storing various document properties.
*/
    private DocumentProperties readLegacyProperties()
    {
        DocumentProperties docProperties = new DocumentProperties();
        PresentationLoader.applyDocumentProperties(docProperties, this.readSummaryStreams());
        return docProperties;
    }

    /**
     * Determines the format of an encrypted package from the extension of the file behind the stream.
     * @param stream The stream to check.
     */
    private int detectFormatFromExtension(SeekableStream stream)
    {
        String path = null;
        FileStream fileStream = TypeChecks.tryCast(stream, FileStream.class);
        if (fileStream != null)
        {
            path = fileStream.getPath();
        }
        else
        {
            return 3;
        }

        int i = presentationExtensions.indexOf(com.aspose.slides.internal.fileio.PathHelper.getExtension(path));
        switch (i)
        {
            case 0:
                return 4;
            case 1:
                return 6;
            case 2:
                return 7;
            case 3:
                return 8;
            case 4:
                return 9;
            default:
                return 3;
        }
    }

    @Override
    public final IDocumentProperties readDocumentProperties()
    {
        if (this.getLoadFormat() == 255)
        {
            throw new NotImplementedException("The document format is unknown");
        }
        else if (this.isEncrypted())
        {
            throw new NotImplementedException("Can't read properties of encrypted document");
        }
        else
        {
            if (this.documentProperties == null)
            {
                switch (this.getLoadFormat())
                {
                    case 7:
                    case 8:
                    case 6:
                    case 3:
                    case 4:
                    case 9:
                    	this.documentProperties = this.readBinaryProperties();
                    	break;
                    
                    case 13:
                    case 5:
                    case 10:
                    	this.documentProperties = this.readXmlProperties();
                    	break;
                    
                    case 1:
                    case 2:
                    case 12:
                    	this.documentProperties = this.readLegacyProperties();
                    	break;

                    default:
                        throw new NotImplementedException();
                }
            }
            
            return (IDocumentProperties) this.documentProperties.cloneT();
        }
    }
    
    /** 
 Updates document properties of the presentation.

 @param documentProperties
 A IDocumentProperties object storing new values of document properties.
*/
    @Override
    public final void updateDocumentProperties(IDocumentProperties documentProperties)
    {
        if (documentProperties == null)
        {
            throw new ArgumentNullException("documentProperties");
        }
        else if (this.getLoadFormat() == 255)
        {
            throw new NotImplementedException("The document format is unknown");
        }
        else if (this.isEncrypted())
        {
            throw new NotImplementedException("Can't update properties of encrypted document");
        }
        else
        {
            this.documentProperties = (DocumentProperties) ((DocumentProperties) documentProperties).cloneT();
        }
    }

    /** 
 Writes the presentation document binded to the current instance of 
 <seealso camref="T:com.aspose.slides.Presentation"/> to an output stream. This method may be used to write the document to a
 stream once its properties were modified.
 

 @param outputStream
 An output stream the file will be written to.
*/
    @Override
    public final void writeBindedPresentation(OutputStream outputStream)
    {
        MemoryStream outputStm = new MemoryStream();

        try
        {
            this.writePresentation(outputStm);
            outputStream.write(outputStm.toArray());
        }
        catch (IOException ex0)
        {
            throw new InvalidOperationException("The stream must be writable to write the presentation", ex0);
        }
        finally
        {
            outputStm.dispose();
        }
    }

    /** 
 Writes the presentation document binded to the current instance of 
 <seealso camref="T:com.aspose.slides.Presentation"/> to a certain file. This method may be used to write the document to
 a file once its properties were modified.
 

 @param outputFilePath
 A full path to the file to write the presentation to.
*/
    @Override
    public final void writeBindedPresentation(String outputFilePath)
    {
        com.aspose.slides.internal.fileio.FileStream fileStream = new FileStream(outputFilePath, 3, 3);
        
        try
        {
            this.writePresentation(fileStream);
        }
        finally
        {
            fileStream.dispose();
        }
    }
    
}
