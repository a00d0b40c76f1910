/*
 * Converts OLE frames and controls between the object model and the records of a binary
 * presentation file. On save, writeOleControl and writeOleObject each append a container to the
 * document's external-object list, register an OLE storage record holding the payload as a persist
 * object, take the next object id from the list's shared seed and return that id. On load,
 * readOleObjectShape and readOleControl first require the shape's loader to supply both a
 * container and a storage record, then fill the frame or control from them; readOleObjectShape
 * dispatches on the container's record type to the embedded or linked reader. ProgId strings drive
 * two lookups: a case-insensitive mapping to a subtype code, and a two-way mapping between control
 * ProgIds and class ids.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.EndOfStreamException;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.exceptions.NullReferenceException;

/**
 * Stateless helper: every member is static, and classIdTable is the only shared data.
 */
class OleFrameHelper extends ShapeReaderBase {
    /**
     * The position of each GUID string here is the case number used in getProgIdForClassId, so
     * index 2 maps to Forms.TextBox.1; the order must stay in step with that switch and with the
     * reverse chain in getClassIdForProgId, which uses the same sixteen pairs. Lookups pass
     * upper-cased text, so entries are kept upper-case.
     */
    private static final com.aspose.slides.internal.runtime.StringSwitchMap classIdTable = new com.aspose.slides.internal.runtime.StringSwitchMap("6BF52A52-394A-11D3-B153-00C04F79FAA6", "D27CDB6E-AE6D-11CF-96B8-444553540000", "8BD21D10-EC42-11CE-9E0D-00AA006002F3", "8BD21D20-EC42-11CE-9E0D-00AA006002F3", "8BD21D30-EC42-11CE-9E0D-00AA006002F3", "8BD21D40-EC42-11CE-9E0D-00AA006002F3", "8BD21D50-EC42-11CE-9E0D-00AA006002F3", "8BD21D60-EC42-11CE-9E0D-00AA006002F3", "79176FB0-B7F2-11CE-97EF-00AA006D2776", "DFD181E0-5E2F-11CE-A449-00AA004A803D", "D7053240-CE69-11CD-A777-00DD01143C57", "978C9E23-D4B0-11CE-BF2D-00AA003F40D0", "4C599241-6926-101B-9992-00000B65C6F9", "EAE50EB0-4A62-11CE-BED6-00AA00611080", "6E182020-F460-11CE-9BCD-00AA00608E01", "C62A69F0-16DC-11CE-9E98-00AA00574A4F");

    /**
     * Serializes a control into a new control container in the external-object list and returns
     * the object id assigned to it. When the control has no ProgId, its ProgId and possibly its
     * user type are filled in on the control itself, so saving changes the control object.
     */
    static long writeOleControl(Control control, ShapeSerializationContext shape) {
        SlideHolder slideHolder = shape.getSlideContext().getSlideHolder();
        PptBinaryWriter pptBinaryWriter = slideHolder.getWriter();
        com.aspose.slides.internal.paragraphformat.ExControlContainer shapeContainer = new com.aspose.slides.internal.paragraphformat.ExControlContainer();
        com.aspose.slides.internal.paragraphformat.ExObjListContainer exContainer = pptBinaryWriter.getPresentation().getDocumentRecord().getDocumentContainer().getExObjList();
        // The container is linked into the list before its atoms are filled; the later setters act
        // on that same instance, so the list sees them.
        exContainer.getChildren().addItem(shapeContainer);
        com.aspose.slides.internal.paragraphformat.OleStorageRecord exStg = new com.aspose.slides.internal.paragraphformat.OleStorageRecord();
        exStg.setData(control.getActiveXControlBinary());
        // Registering returns the persist id that the object atom later references through
        // setPersistIdRef, so registration must happen before that reference is written.
        exStg.setPersistId(pptBinaryWriter.getPresentation().getDocumentRecord().registerPersistObject(exStg));
        com.aspose.slides.internal.paragraphformat.OleObjectAtom binData = shapeContainer.getObjectAtom();
        binData.setDrawAspect(1);
        // Object type 2 is used only for controls; writeOleObject writes 0 for embedded and 1 for
        // linked objects.
        binData.setObjectType(2);
        // Object ids come from a seed stored on the list atom: with a seed of 5 this control gets
        // id 5 and the seed becomes 6, so successive writes get successive ids.
        long globalPosition = exContainer.getListAtom().getObjectIdSeed();
        exContainer.getListAtom().setObjectIdSeed(globalPosition + 1);
        binData.setObjectId(globalPosition);
        // A missing ProgId is rebuilt from the class id; the user type is derived only inside this
        // branch, so an existing ProgId with a null user type keeps the null user type.
        if (control.getControlData().getProgId() == null) {
            control.getControlData().setProgId(getProgIdForClassId(control.getControlInfo().getClassId()));
            if (control.getControlData().getUserType() == null) {
                // An empty or unknown class id gives an empty ProgId, and the user type then
                // becomes empty too.
                if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(control.getControlData().getProgId())) {
                    control.getControlData().setUserType("");
                } else {
                    // The user type is the fixed prefix plus the second dot-separated part:
                    // Forms.CheckBox.1 splits into three parts and yields the prefix followed by
                    // CheckBox, while a ProgId with no dot, such as ShockwaveFlash, uses the whole
                    // string.
                    String[] parts = com.aspose.slides.ms.System.StringHelper.split(control.getControlData().getProgId(), '.');
                    if (parts.length > 1) {
                        control.getControlData().setUserType(com.aspose.slides.ms.System.StringHelper.concat("Microsoft Forms 2.0 ", parts[1]));
                    } else {
                        control.getControlData().setUserType(com.aspose.slides.ms.System.StringHelper.concat("Microsoft Forms 2.0 ", parts[0]));
                    }
                }
            }
        }
        // The subtype comes from the final ProgId; control ProgIds such as Forms.TextBox.1 match
        // no entry in getOleTypeCode and give 0, while MPlayer gives 15.
        binData.setSubType(getOleTypeCode(control.getControlData().getProgId()));
        binData.setPersistIdRef(exStg.getPersistId());
        shapeContainer.getNameAtom().setValue(control.getName());
        shapeContainer.getProgIdAtom().setValue(control.getControlData().getProgId());
        shapeContainer.getUserTypeAtom().setValue(control.getControlData().getUserType());
        // Ties the control to the slide whose holder is writing it.
        shapeContainer.getControlAtom().setSlideId(slideHolder.getSlideAtom().getSlideId());
        return binData.getObjectId();
    }

    /**
     * Serializes an OLE frame as a linked or embedded container, chosen by isObjectLink, and
     * returns the object id taken from the list's seed. For a link the storage record holds a
     * serialized link stream describing the source; for an embedded object it holds the object
     * bytes themselves.
     */
    static long writeOleObject(OleObjectFrame oleObject, ShapeSerializationContext shape) {
        SlideHolder slideHolder = shape.getSlideContext().getSlideHolder();
        PptBinaryWriter pptBinaryWriter = slideHolder.getWriter();
        com.aspose.slides.internal.paragraphformat.ExObjListContainer exContainer = pptBinaryWriter.getPresentation().getDocumentRecord().getDocumentContainer().getExObjList();
        com.aspose.slides.internal.paragraphformat.OleObjectContainer shapeContainer;
        if (oleObject.isObjectLink()) {
            shapeContainer = new com.aspose.slides.internal.paragraphformat.OleLinkContainer();
        } else {
            shapeContainer = new com.aspose.slides.internal.paragraphformat.OleEmbedContainer();
        }
        exContainer.getChildren().addItem((com.aspose.slides.internal.paragraphformat.RecordBase) shapeContainer);
        com.aspose.slides.internal.paragraphformat.OleStorageRecord exStg;
        if (oleObject.isObjectLink()) {
            // The link stream is built in memory with version 1, the frame's link update options,
            // and a file moniker as its source.
            com.aspose.slides.internal.paragraphformat.OleLinkStream exOleFormula = new com.aspose.slides.internal.paragraphformat.OleLinkStream();
            exOleFormula.getLinkInfo().setVersion(1);
            exOleFormula.getLinkInfo().setUpdateOptions(oleObject.getOleData().getLinkOptions().getValue());
            exOleFormula.getLinkInfo().setSourceMoniker(new com.aspose.slides.internal.paragraphformat.MonikerHolder(new com.aspose.slides.internal.paragraphformat.FileMoniker()));
            com.aspose.slides.internal.paragraphformat.FileMoniker linkStreamOrPlaceHolder = (com.aspose.slides.internal.paragraphformat.FileMoniker) exOleFormula.getLinkInfo().getSourceMoniker().getMoniker();
            // Source path precedence: a non-empty ProgIdName, which readLinkedOleObject fills from
            // the loaded source path, is written as an ANSI path; otherwise the long link path is
            // used, written as a Unicode path only when it equals the ??? marker that the reader
            // sets when relative-path handling throws an ArgumentException.
            if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(oleObject.getOleData().getProgIdName()))
                linkStreamOrPlaceHolder.setAnsiPath(oleObject.getOleData().getProgIdName());
            else if (com.aspose.slides.ms.System.StringHelper.areEqual("???", oleObject.getLinkPathLong()))
                linkStreamOrPlaceHolder.setUnicodePath(oleObject.getLinkPathLong());
            else
                linkStreamOrPlaceHolder.setAnsiPath(oleObject.getLinkPathLong());
            // A relative moniker is written only when an object name exists; on load that name is
            // the relative path read from the relative moniker, so it passes back out the same
            // way.
            if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(oleObject.getOleData().getObjectName())) {
                exOleFormula.getLinkInfo().setRelativeMoniker(new com.aspose.slides.internal.paragraphformat.MonikerHolder(new com.aspose.slides.internal.paragraphformat.FileMoniker()));
                ((com.aspose.slides.internal.paragraphformat.FileMoniker) exOleFormula.getLinkInfo().getRelativeMoniker().getMoniker()).setUnicodePath(oleObject.getOleData().getObjectName());
            }
            // The stream is disposed in finally, so a throwing writeTo still releases it; the
            // exception then propagates and no storage record is registered.
            com.aspose.slides.internal.fileio.MemoryStream memory = new com.aspose.slides.internal.fileio.MemoryStream();
            try {
                exOleFormula.writeTo(memory);
                exStg = new com.aspose.slides.internal.paragraphformat.OleStorageRecord();
                exStg.setData(memory.toArray());
            } finally {
                memory.dispose();
            }
        } else {
            exStg = new com.aspose.slides.internal.paragraphformat.OleStorageRecord();
            // A frame whose embedded data failed to load, flagged by readEmbeddedOleObject, is
            // saved with an empty payload in place of its data.
            if (oleObject.getLoadState().isCorrupted())
                exStg.setData(new byte[0]);
            else
                exStg.setData(oleObject.getObjectData());
        }
        // Both branches reach here with exStg assigned, so exactly one storage record is
        // registered per object.
        exStg.setPersistId(pptBinaryWriter.getPresentation().getDocumentRecord().registerPersistObject(exStg));
        com.aspose.slides.internal.paragraphformat.OleObjectAtom binData = shapeContainer.getObjectAtom();
        // A positive stored icon index takes precedence over the icon flag; on load the index is
        // set to the read draw aspect, so a frame loaded with aspect 4 writes 4 again. With no
        // index, an icon frame writes 4 and any other frame writes 1, the value readOleObjectShape
        // treats as non-icon.
        binData.setDrawAspect(oleObject.getOleData().getIconIndex() > 0 ? oleObject.getOleData().getIconIndex() : oleObject.isObjectIcon() ? 4 : 1);
        binData.setObjectType(oleObject.isObjectLink() ? 1 : 0);
        // Draws from the same seed as writeOleControl, so controls and objects written into one
        // list get consecutive ids.
        long globalPosition = exContainer.getListAtom().getObjectIdSeed();
        exContainer.getListAtom().setObjectIdSeed(globalPosition + 1);
        binData.setObjectId(globalPosition);
        // Subtype from the frame's ProgId via getOleTypeCode, 0 when it matches no entry.
        binData.setSubType(getOleTypeCode(oleObject.getObjectProgId()));
        OleObjectData oleData = oleObject.getOleData();
        binData.setPersistIdRef(exStg.getPersistId());
        if (oleObject.isObjectLink()) {
            com.aspose.slides.internal.paragraphformat.OleLinkContainer shapeContainerAsLink = (com.aspose.slides.internal.paragraphformat.OleLinkContainer) shapeContainer;
            shapeContainerAsLink.getLinkAtom().setSlideId(slideHolder.getSlideAtom().getSlideId());
            // readLinkedOleObject sets updateAutomatic only when it reads 1, so writing 1 for
            // automatic and 3 otherwise keeps that flag across a save and reload.
            shapeContainerAsLink.getLinkAtom().setUpdateMode(!oleObject.getUpdateAutomatic() ? 3 : 1);
        } else {
            com.aspose.slides.internal.paragraphformat.OleEmbedContainer shapeContainerAsEmded = (com.aspose.slides.internal.paragraphformat.OleEmbedContainer) shapeContainer;
            // Link type, icon flag and update mode are the values readEmbeddedOleObject copied
            // from the loaded embed atom, so they are written back unchanged.
            shapeContainerAsEmded.getEmbedAtom().setEmbedType(oleData.getEmbedType());
            shapeContainerAsEmded.getEmbedAtom().setLinkType(oleData.getLinkType());
            shapeContainerAsEmded.getEmbedAtom().setUpdateMode(oleData.getUpdateMode());
            shapeContainerAsEmded.getEmbedAtom().setIconFlag(oleData.getIconFlag());
        }
        shapeContainer.getNameAtom().setValue(oleObject.getObjectName());
        shapeContainer.getProgIdAtom().setValue(oleObject.getObjectProgId());
        // The user type atom carries the embedded file name, mirroring readOleObjectShape, which
        // loads that atom into the same property.
        shapeContainer.getUserTypeAtom().setValue(oleData.getEmbeddedFileName());
        return binData.getObjectId();
    }

    /**
     * Returns the shape's container only when its client data holds an OLE object atom and throws
     * PptException otherwise; callers use it both to reach the shape options and purely as a
     * guard.
     */
    private static com.aspose.slides.internal.paragraphformat.ShapeContainer getOlePptFrame(ShapeLoader shape) {
        com.aspose.slides.internal.paragraphformat.ShapeContainer oleFrame = shape.getShapeContainer();
        if (oleFrame == null || oleFrame.getClientData() == null || oleFrame.getClientData().getOleObjectAtom() == null)
            throw new PptException("Frame is not an OleObjectFrame_PPT.");
        return oleFrame;
    }

    /**
     * Maps a class id to its ProgId through classIdTable; the empty GUID returns an empty string
     * at once, and any id not in the table matches no case and also ends with an empty string.
     */
    private static String getProgIdForClassId(com.aspose.slides.ms.System.Guid classId) {
        if (com.aspose.slides.ms.System.Guid.areEqual(classId, com.aspose.slides.ms.System.Guid.EMPTY))
            return "";
        // The GUID text is upper-cased invariantly because the table holds upper-case strings and
        // the match is exact.
        switch (classIdTable.indexOf(com.aspose.slides.ms.System.StringHelper.toUpperInvariant(classId.toString()))) {
            case 0:
                return "MPlayer";
            case 1:
                return "ShockwaveFlash";
            case 2:
                return "Forms.TextBox.1";
            case 3:
                return "Forms.ListBox.1";
            case 4:
                return "Forms.ComboBox.1";
            case 5:
                return "Forms.CheckBox.1";
            case 6:
                return "Forms.OptionButton.1";
            case 7:
                return "Forms.ToggleButton.1";
            case 8:
                return "Forms.SpinButton.1";
            case 9:
                return "Forms.ScrollBar.1";
            case 10:
                return "Forms.CommandButton.1";
            case 11:
                return "Forms.Label.1";
            case 12:
                return "Forms.Image.1";
            case 13:
                return "Forms.TabStrip.1";
            case 14:
                return "Forms.Frame.1";
            case 15:
                return "Forms.Form.1";
        }

        return "";
    }

    /**
     * Reads shape option property 267 and, when it is present as a packed format entry, hands its
     * value to the OLE data as pending offsets; a missing property, or one of another type, is
     * ignored because safeCast then yields null.
     */
    private static void readOleLinkId(OleObjectFrame pptOleFrame, ShapeLoader shape) {
        if (pptOleFrame == null) {
            throw new ArgumentNullException("pictureFillFormat");
        }
        com.aspose.slides.internal.paragraphformat.PackedFormatEntryData id = com.aspose.slides.internal.runtime.TypeChecks.safeCast(getOlePptFrame(shape).getShapeOptions().getProperties().getProperty(267), com.aspose.slides.internal.paragraphformat.PackedFormatEntryData.class);
        if (id != null)
            pptOleFrame.getOleData().copyPendingOffsets(new com.aspose.slides.ms.System.Nullable<Long>(id.getValue()));
    }

    /**
     * Sets picture fill mode 1 on the substitute picture format first, then reads the picture fill
     * from the shape into that same format.
     */
    private static void applyPictureFillMode(PictureFillFormat pictureFillFormat, ShapeLoader shape) {
        if (pictureFillFormat == null) {
            throw new ArgumentNullException("pictureFillFormat");
        }
        // throws if the shape is not an OLE frame
        getOlePptFrame(shape);
        pictureFillFormat.setPictureFillMode(1);
        PictureFillReader.readPictureFill(pictureFillFormat, 0xFFFFFFFFL, shape);
    }

    /**
     * Fills a frame from a linked container: the storage data is parsed as a link stream whose
     * source moniker gives the link path and whose relative moniker gives the object name. A
     * stream cut short is logged as a warning and the moniker steps are skipped, but update mode
     * and image format are still read from the container.
     */
    private static void readLinkedOleObject(ShapeGeometryContext shape) {
        com.aspose.slides.internal.paragraphformat.OleLinkContainer link = (com.aspose.slides.internal.paragraphformat.OleLinkContainer) shape.loadStyleData();
        com.aspose.slides.internal.paragraphformat.OleStorageRecord exStg = shape.getPathAttributes();
        OleObjectFrame pptFrame = com.aspose.slides.internal.runtime.TypeChecks.safeCast(shape.getShape(), OleObjectFrame.class);
        // Marked linked before parsing, so a frame with an unreadable link stream is still linked.
        pptFrame.markAsLinked(true);
        com.aspose.slides.internal.paragraphformat.OleLinkStream exF;
        try {
            exF = new com.aspose.slides.internal.paragraphformat.OleLinkStream(exStg.getData());
        } catch (EndOfStreamException eex) {
            // The warning names the slide number when the reader's slide is an ISlide and is
            // generic otherwise; the stream's message is appended in both cases.
            ISlide slide = com.aspose.slides.internal.runtime.TypeChecks.safeCast(shape.getReader().getSlide(), ISlide.class);
            String msg = (slide != null) ? com.aspose.slides.ms.System.StringHelper.concat("OleObject on slide #", com.aspose.slides.ms.System.NumberFormatter.formatInt(slide.getSlideNumber()), " is corrupted: ") : "OleObject is corrupted: ";
            shape.getReader().getLoadContext().addWarning(com.aspose.slides.ms.System.StringHelper.concat(msg, eex.getMessage()), 1);
            exF = null;
        }
        if (exF != null && exF.getLinkInfo() != null) {
            com.aspose.slides.internal.paragraphformat.MonikerHolder linkOrPlaceHolder = exF.getLinkInfo().getSourceMoniker();
            com.aspose.slides.internal.paragraphformat.FileMoniker linkStreamOrPlaceHolder = com.aspose.slides.internal.runtime.TypeChecks.safeCast(linkOrPlaceHolder.getMoniker(), com.aspose.slides.internal.paragraphformat.FileMoniker.class);
            // For a file moniker the Unicode path wins, falling back to the ANSI path only when it
            // is null, and the result is also stored as ProgIdName for writeOleObject to reuse; a
            // URL moniker supplies its display name instead and leaves ProgIdName unchanged.
            if (linkStreamOrPlaceHolder != null) {
                pptFrame.linkPath = linkStreamOrPlaceHolder.getUnicodePath();
                if (pptFrame.linkPath == null)
                    pptFrame.linkPath = linkStreamOrPlaceHolder.getAnsiPath();
                pptFrame.getOleData().setProgIdName(pptFrame.linkPath);
            } else {
                com.aspose.slides.internal.paragraphformat.UrlMoniker iconString = com.aspose.slides.internal.runtime.TypeChecks.safeCast(linkOrPlaceHolder.getMoniker(), com.aspose.slides.internal.paragraphformat.UrlMoniker.class);
                if (iconString != null)
                    pptFrame.linkPath = iconString.getDisplayName();
            }
            // The display name is taken from whichever moniker kind is present.
            if (linkOrPlaceHolder.getMoniker() != null) {
                pptFrame.setLinkDisplayName(linkOrPlaceHolder.getMoniker().getDisplayName());
            }
            try {
                // The relative moniker is optional; failures while resolving it are caught below,
                // where the link path read from the source moniker is either replaced or kept.
                com.aspose.slides.internal.paragraphformat.MonikerHolder objectName = exF.getLinkInfo().getRelativeMoniker();
                if (objectName != null) {
                    String val = com.aspose.slides.ms.System.StringHelper.EMPTY;
                    com.aspose.slides.internal.paragraphformat.FileMoniker relativeStream = com.aspose.slides.internal.runtime.TypeChecks.safeCast(objectName.getMoniker(), com.aspose.slides.internal.paragraphformat.FileMoniker.class);
                    if (relativeStream != null) {
                        // Here an empty Unicode path also falls back to ANSI, whereas the source
                        // moniker falls back only on null.
                        val = relativeStream.getUnicodePath();
                        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(val))
                            val = relativeStream.getAnsiPath();
                    } else {
                        com.aspose.slides.internal.paragraphformat.UrlMoniker linkStringOrIconString = com.aspose.slides.internal.runtime.TypeChecks.safeCast(objectName.getMoniker(), com.aspose.slides.internal.paragraphformat.UrlMoniker.class);
                        if (linkStringOrIconString != null)
                            val = linkStringOrIconString.getDisplayName();
                    }
                    // Only non-empty relative paths that are neither rooted nor the ??? marker are
                    // kept; docs/a.xls, with the platform separator, becomes ../docs/a.xls, and
                    // ../a.xls is kept as it is. A name like ..a.xls also passes the startsWith
                    // check and gets no prefix.
                    if (!(com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(val) || com.aspose.slides.internal.fileio.PathHelper.isPathRooted(val) || com.aspose.slides.ms.System.StringHelper.areEqual("???", val))) {
                        if (!com.aspose.slides.ms.System.StringHelper.startsWith(val, ".."))

                            val = com.aspose.slides.internal.fileio.PathHelper.combine("..", val);
                        pptFrame.getOleData().setObjectName(val);

                        // When the presentation was loaded from a path, the link path is rebuilt
                        // as absolute: with the source file in folder F and val ../docs/a.xls, the
                        // leading ../ is cut because the length exceeds 3, leftover leading
                        // separators are trimmed, and F/docs/a.xls is turned into a local path
                        // through Uri. A source with no path keeps the link path from the source
                        // moniker.
                        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(shape.getReader().getLoadContext().getSource().path)) {
                            String folder = com.aspose.slides.internal.fileio.PathHelper.getDirectoryName(shape.getReader().getLoadContext().getSource().path);
                            String file = com.aspose.slides.ms.System.StringHelper.trimStart((com.aspose.slides.ms.System.StringHelper.startsWith(val,
                                    com.aspose.slides.ms.System.StringHelper.concatValues("..", Character.valueOf(com.aspose.slides.internal.fileio.PathHelper.directorySeparatorChar)))
                                    && (val.length() > 3)) ? com.aspose.slides.ms.System.StringHelper.substring(val, 3) : val,
                                    com.aspose.slides.internal.fileio.PathHelper.directorySeparatorChar);
                            pptFrame.linkPath = new com.aspose.slides.ms.System.Uri(com.aspose.slides.internal.fileio.PathHelper.combine(folder, file)).getLocalPath();
                        }
                    }
                }
            } catch (ArgumentException argumentException) {
                // An ArgumentException anywhere in relative-path handling sets the link path to
                // the ??? marker, which writeOleObject writes back as a Unicode path when
                // ProgIdName is empty.
                com.aspose.slides.internal.codec2.ArrayHelper.ignoreException(argumentException);
                pptFrame.linkPath = "???";
            } catch (RuntimeException exp) {
                // Other runtime failures fall back to ProgIdName, which holds the file-moniker
                // source path set above; when it is empty the link path is left as it was.
                com.aspose.slides.internal.codec2.ArrayHelper.ignoreException(exp);
                if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(pptFrame.getOleData().getProgIdName()))
                    pptFrame.linkPath = pptFrame.getOleData().getProgIdName();
            }

            // Trailing bytes after the link info are kept on the OLE data; this runs whenever link
            // info was parsed, even after a caught failure above.
            pptFrame.getOleData().copyDataBuffer(exF.getLinkInfo().getTrailingData().getBytes());
        }
        // Runs even when parsing failed, because these values come from the container rather than
        // from the storage data.
        pptFrame.updateAutomatic = (link.getLinkAtom().getUpdateMode() == 1);
        pptFrame.getOleData().setImageFormat(link.getImageFormat());
    }

    /**
     * Reverse of getProgIdForClassId over the same sixteen pairs, matched case-insensitively, so
     * forms.textbox.1 and Forms.TextBox.1 give the same id. Null, empty or unknown ProgIds return
     * the empty GUID value.
     */
    private static com.aspose.slides.ms.System.Guid getClassIdForProgId(String strProgId) {
        com.aspose.slides.ms.System.Guid classId = com.aspose.slides.ms.System.Guid.EMPTY.copy();
        if (strProgId != null && !com.aspose.slides.ms.System.StringHelper.areEqual(strProgId, com.aspose.slides.ms.System.StringHelper.EMPTY)) {
            String lowercase = com.aspose.slides.ms.System.StringHelper.toLowerInvariant(strProgId);
            if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "mplayer") == 0)
                classId = new com.aspose.slides.ms.System.Guid("6BF52A52-394A-11D3-B153-00C04F79FAA6");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "shockwaveflash") == 0)
                classId = new com.aspose.slides.ms.System.Guid("D27CDB6E-AE6D-11CF-96B8-444553540000");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.textbox.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("8BD21D10-EC42-11CE-9E0D-00AA006002F3");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.listbox.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("8BD21D20-EC42-11CE-9E0D-00AA006002F3");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.combobox.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("8BD21D30-EC42-11CE-9E0D-00AA006002F3");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.checkbox.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("8BD21D40-EC42-11CE-9E0D-00AA006002F3");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.optionbutton.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("8BD21D50-EC42-11CE-9E0D-00AA006002F3");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.togglebutton.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("8BD21D60-EC42-11CE-9E0D-00AA006002F3");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.spinbutton.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("79176FB0-B7F2-11CE-97EF-00AA006D2776");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.scrollbar.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("DFD181E0-5E2F-11CE-A449-00AA004A803D");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.commandbutton.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("D7053240-CE69-11CD-A777-00DD01143C57");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.label.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("978C9E23-D4B0-11CE-BF2D-00AA003F40D0");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.image.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("4C599241-6926-101B-9992-00000B65C6F9");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.tabstrip.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("EAE50EB0-4A62-11CE-BED6-00AA00611080");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.frame.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("6E182020-F460-11CE-9BCD-00AA00608E01");
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "forms.form.1") == 0)
                classId = new com.aspose.slides.ms.System.Guid("C62A69F0-16DC-11CE-9E98-00AA00574A4F");
        }

        return classId;
    }

    /**
     * Loads a control shape; the loader must supply both the control container and its storage
     * record, otherwise InvalidDataException is thrown. The frame comes from the client data
     * bounds, the binary data from the storage record, and the class id from the container's
     * ProgId atom, so an unknown ProgId yields the empty GUID.
     */
    static void readOleControl(ShapeRecord shapeRecord) {
        ControlShapeLoader exOleContainerControl = (ControlShapeLoader) shapeRecord.getLoader();
        if (exOleContainerControl.loadStyleData() == null)
            throw new InvalidDataException("No linked ExOleContainer for OleControl shape!");
        if (exOleContainerControl.getPathAttributes() == null)
            throw new InvalidDataException("No ExStg data for OleControl shape!");
        Control oleControl = exOleContainerControl.getControl();
        com.aspose.slides.internal.paragraphformat.ExControlContainer shape = (com.aspose.slides.internal.paragraphformat.ExControlContainer) exOleContainerControl.loadStyleData();
        ActiveXControlData activeXControl = oleControl.getControlData();
        com.aspose.slides.internal.paragraphformat.ClientDataRecord clientRec = shapeRecord.getDataRecord();
        ShapeBounds bounds = ShapeBoundsReader.readBounds(clientRec);
        oleControl.setFrame(new ShapeFrame(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), bounds.getStartType(), bounds.getEndType(), bounds.getRotation()));
        oleControl.setBinaryData(exOleContainerControl.getPathAttributes().getData());
        // The class id is derived from the ProgId rather than read; writeOleControl goes the other
        // way, from class id to ProgId, but only when the ProgId is null.
        oleControl.setClassId(OleFrameHelper.getClassIdForProgId(shape.getProgIdAtom().getValue()).copy());
        PictureFillFormat presetFillFormat = (PictureFillFormat) oleControl.getSubstitutePictureFormat();
        // Throws through getOlePptFrame unless the shape's client data holds an OLE object atom.
        applyPictureFillMode(presetFillFormat, exOleContainerControl);
        // A missing name atom gives an empty name.
        oleControl.setName(shape.getNameAtom() != null ? shape.getNameAtom().getValue() : com.aspose.slides.ms.System.StringHelper.EMPTY);
        readControlData(activeXControl, clientRec);
        activeXControl.setObjectAtom(shape.getObjectAtom());
        // ProgId and user type are set from the container, so a later writeOleControl finds a
        // ProgId and skips the class-id lookup unless the atom value was null.
        activeXControl.setProgId(shape.getProgIdAtom().getValue());
        activeXControl.setUserType(shape.getUserTypeAtom().getValue());
        activeXControl.setImageFormat(shape.getImageFormat());
    }

    /**
     * Maps a ProgId to the subtype code written into the object atom. Matching is whole-string
     * after lower-casing, so Excel.Sheet gives 3 but Excel.Sheet.8 matches nothing and gives 0, as
     * do null and empty input. Several names share a code: mplayer, midfile and avifile all give
     * 15.
     */
    private static int getOleTypeCode(String progId) {
        int type = 0;
        if (progId != null && !com.aspose.slides.ms.System.StringHelper.areEqual(progId, com.aspose.slides.ms.System.StringHelper.EMPTY)) {
            String lowercase = com.aspose.slides.ms.System.StringHelper.toLowerInvariant(progId);
            if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "word.document") == 0)
                type = 2;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "excel.sheet") == 0)
                type = 3;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "msgraph") == 0)
                type = 4;
            else if ((com.aspose.slides.ms.System.StringHelper.compare(lowercase, "ogrchart") == 0) || (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "msorgchart") == 0) || (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "orgpluswopx") == 0))
                type = 5;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "equation") == 0)
                type = 6;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "mswordart") == 0)
                type = 7;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "soundrec") == 0)
                type = 8;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "msproject") == 0)
                type = 12;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "note") == 0)
                type = 13;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "excel.chart") == 0)
                type = 14;
            else if ((com.aspose.slides.ms.System.StringHelper.compare(lowercase, "mplayer") == 0) || (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "midfile") == 0) || (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "avifile") == 0))
                type = 15;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "wordpad") == 0)
                type = 16;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "visio") == 0)
                type = 17;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "word.opendocument") == 0)
                type = 18;
            else if (com.aspose.slides.ms.System.StringHelper.compare(lowercase, "excel.opendocument") == 0)
                type = 19;
        }

        return type;
    }

    /**
     * Fills a frame from an embedded container: it stores the object bytes, tries to extract
     * native data from them, and copies embed atom fields onto the OLE data. Frames in
     * placeholders of type 4 or 5 are dropped instead of loaded.
     */
    private static void readEmbeddedOleObject(ShapeGeometryContext shape) {
        com.aspose.slides.internal.paragraphformat.OleEmbedContainer oleObject = (com.aspose.slides.internal.paragraphformat.OleEmbedContainer) shape.loadStyleData();
        com.aspose.slides.internal.paragraphformat.OleStorageRecord exStg = shape.getPathAttributes();
        OleObjectFrame pptFrame = com.aspose.slides.internal.runtime.TypeChecks.safeCast(shape.getShape(), OleObjectFrame.class);
        if ((pptFrame.getPlaceholder() != null) && ((pptFrame.getPlaceholder().getType() == 4) || (pptFrame.getPlaceholder().getType() == 5))) {
            // The shape is discarded and removed from the reader's shape collection by its record
            // key, and nothing more is read for it.
            shape.discard();
            shape.getReader().getShapes().removeItemByKey(shape.getRecord().getKey());
            return;
        }
        try {
            pptFrame.setObjectData(exStg.getData());
        } catch (com.aspose.slides.internal.errors.CorruptDataException exc) {
            ISlide slide = com.aspose.slides.internal.runtime.TypeChecks.safeCast(shape.getReader().getSlide(), ISlide.class);
            String msg = (slide != null) ? com.aspose.slides.ms.System.StringHelper.concat("Embedded OLE-object on slide #", com.aspose.slides.ms.System.NumberFormatter.formatInt(slide.getSlideNumber()), " is corrupted: ") : "Embedded OLE-object is corrupted";
            shape.getReader().getLoadContext().addWarning(msg, 1);
            pptFrame.getLoadState().setCorrupted(true);
        }

        // Native extraction is attempted only when there are bytes to read.
        if (pptFrame.getObjectData() != null && pptFrame.getObjectData().length > 0) {
            com.aspose.slides.internal.fileio.MemoryStream objectStream = new com.aspose.slides.internal.fileio.MemoryStream(pptFrame.getObjectData());
            try {
                // When native data cannot be extracted, the trimmed ProgId is looked up in the
                // known-ProgId registry to give the frame a file extension and label; an
                // unregistered ProgId leaves both unset.
                if (!OleObjectSerializer.extractOleNativeData(objectStream, pptFrame, shape.getReader().getDocument().getPresentation())) {
                    String progId = com.aspose.slides.ms.System.StringHelper.trim(pptFrame.getObjectProgId());
                    if (OleProgIdRegistry.getKnownProgIds().containsKey(progId)) {
                        pptFrame.setFileExtension(((OleProgIdInfo) OleProgIdRegistry.getKnownProgIds().get_Item(progId)).getExtension());
                        pptFrame.setFileLabel(((OleProgIdInfo) OleProgIdRegistry.getKnownProgIds().get_Item(progId)).getLabel());
                    }
                }
            } finally {
                // Disposed in finally so the stream is released even if extraction throws.
                objectStream.dispose();
            }
        }

        // These fields are copied even for corrupted data, because they come from the container's
        // embed atom and not from the storage record.
        OleObjectData oleData = pptFrame.getOleData();
        oleData.setLinkType(oleObject.getEmbedAtom().getLinkType());
        oleData.setIconFlag(oleObject.getEmbedAtom().getIconFlag());
        oleData.setUpdateMode(oleObject.getEmbedAtom().getUpdateMode());
        oleData.setImageFormat(oleObject.getImageFormat());
    }

    /**
     * Entry point for OLE object shapes: it validates the loader, reads shared shape data, the
     * substitute picture, ProgId, name, draw aspect, fill, line and effects, then hands off by
     * container type and finally derives an icon title from a metafile icon. The order matters,
     * since the embedded reader uses the ProgId set here and the icon step uses the substitute
     * picture.
     */
    static void readOleObjectShape(ShapeRecord shape) {
        ShapeGeometryContext aShape = (ShapeGeometryContext) shape.getLoader();
        if (aShape.loadStyleData() == null)
            throw new InvalidDataException("No linked ExOleContainer for OleObject shape!");
        if (aShape.getPathAttributes() == null)
            throw new InvalidDataException("No ExStg data for OleObject shape!");
        OleObjectFrame pptFrame = com.aspose.slides.internal.runtime.TypeChecks.safeCast(aShape.getShape(), OleObjectFrame.class);
        // safeCast yields null when the loader's shape is not an OleObjectFrame.
        if (pptFrame == null)
            throw new NullReferenceException("OleObjectFrame isn't created!");
        readCommonShapeData(shape);
        com.aspose.slides.internal.paragraphformat.OleObjectContainer clientOleObject = (com.aspose.slides.internal.paragraphformat.OleObjectContainer) aShape.loadStyleData();
        // A fresh substitute picture format is created and filled; applyPictureFillMode also
        // confirms that the client data holds an OLE object atom before the OLE data is read.
        pptFrame.substitutePictureFormat = new PictureFillFormat(pptFrame);
        applyPictureFillMode(pptFrame.substitutePictureFormat, aShape);
        readOleLinkId(pptFrame, aShape);
        // Missing ProgId, name or user type atoms become empty strings.
        pptFrame.setObjectProgId((clientOleObject.getProgIdAtom() != null) ? clientOleObject.getProgIdAtom().getValue() : "");
        pptFrame.setObjectName((clientOleObject.getNameAtom() != null) ? clientOleObject.getNameAtom().getValue() : "");
        // Draw aspect 1 marks a non-icon frame and any other value an icon; the raw aspect is also
        // kept as the icon index so writeOleObject can restore it.
        pptFrame.setObjectIcon(!(clientOleObject.getObjectAtom().getDrawAspect() == 1));
        pptFrame.getOleData().setIconIndex(clientOleObject.getObjectAtom().getDrawAspect());
        pptFrame.getOleData().setEmbeddedFileName((clientOleObject.getUserTypeAtom() != null) ? clientOleObject.getUserTypeAtom().getValue() : "");
        FillFormatReader.readFill((FillFormat) pptFrame.getFillFormat(), aShape);
        LineFormatReader.readLine(pptFrame.getLineFormat(), (byte) 2, false, aShape);
        ShapeEffectsHelper.readEffects(pptFrame.getEffectFormat(), aShape);
        // Only the low 16 bits of the record type select the reader; any other container type
        // throws ArgumentOutOfRangeException after the common data has already been read.
        int rt = 65535 & aShape.loadStyleData().getRecordType();
        switch (rt) {
            // embedded object container
            case 0xFCC:
                readEmbeddedOleObject(aShape);
                break;
            // linked object container
            case 0xFCE:
                readLinkedOleObject(aShape);
                break;
            default:
                throw new ArgumentOutOfRangeException("Unknown ExContainer for OleObjectFrame!");
        }
        // The icon title is read only for icon frames whose substitute image is a metafile; WMF
        // and EMF each have their own title reader, which returns the text through a one-element
        // array, and any other metafile type leaves the title empty.
        PPImage image = (PPImage) pptFrame.getSubstitutePictureFormat().getPicture().getImage();
        if (pptFrame.isObjectIcon() && (image != null) && (image.isMetafile())) {
            String imageExtension = "";
            if ("image/x-wmf".equals(image.getContentType())) {
                String[] contentType = new String[] { "" };
                com.aspose.slides.internal.codec2.MetafileHelper.readWmfTitle(image.getBinaryData(), contentType);
                imageExtension = contentType[0];
            } else if ("image/x-emf".equals(image.getContentType())) {
                String[] contentType = new String[] { "" };
                com.aspose.slides.internal.codec2.MetafileHelper.readEmfTitle(image.getBinaryData(), contentType);
                imageExtension = contentType[0];
            }

            pptFrame.iconTitle = imageExtension;
            // The image info is stored alongside the title whenever this branch runs.
            pptFrame.iconImageInfo = image.getImageInfo();
        }
    }
}
