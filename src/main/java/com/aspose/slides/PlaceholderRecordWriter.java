/*
 * Writes the placeholder record for one shape into that shape's client data. The constructor takes
 * defaults from the shape's placeholder and adds the writer to its context's list of placeholder
 * writers. writeRecord first hands the writer to PlaceholderResolver, then writes either a
 * placeholder atom or a placeholder type record, chosen by the container type.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;

class PlaceholderRecordWriter {
    private int containerType;
    private int placeholderIndex;
    private int recordId;
    private int size;
    private boolean newFlag;
    private ShapeSerializationContext owner;
    /**
     * Set at the start of writeRecord, so any second call writes nothing, including one made while
     * resolution is running.
     */
    private boolean written = false;
    private ShapeSerializationContext parentContainer;
    private Placeholder placeholder;

    PlaceholderRecordWriter(ShapeSerializationContext container) {
        this.parentContainer = container;
        this.setNewFlag(false);
        this.setOwner((ShapeSerializationContext)null);
        // The group shape must carry a Placeholder, and its size becomes the default record size.
        this.placeholder = (Placeholder)container.getGroupShape().getPlaceholder();
        this.setContainerType(0);
        // The position stays -1 unless it is changed before the record is written.
        this.setPlaceholderIndex(-1);
        this.setSize(this.placeholder.getSize());
        this.registerWithContainer();
    }

    private void registerWithContainer() {
        this.parentContainer.getParentContext().getPlaceholderWriters().addItem(this);
    }

    final int getSize() {
        return this.size;
    }

    final boolean isNewFlag() {
        return this.newFlag;
    }

    final ShapeSerializationContext getOwner() {
        return this.owner;
    }

    final void writeRecord() {
        if (!this.written) {
            this.written = true;
            // Resolution runs before the switch, so any values it sets on this writer decide what
            // gets written.
            PlaceholderResolver.resolve(this);
            switch(this.getContainerType()) {
                case 0:
                    // Container type 0 reuses the client data's placeholder atom, or appends a new
                    // one, and then writes the type, position and size.
                    com.aspose.slides.internal.paragraphformat.PlaceholderAtom placeholderContainer = this.getParentContainer().getClientData().getPlaceholderAtom();
                    if (placeholderContainer == null) {
                        placeholderContainer = new com.aspose.slides.internal.paragraphformat.PlaceholderAtom();
                        this.getParentContainer().getClientData().addRecord(placeholderContainer);
                    }

                    placeholderContainer.setPlaceholderType(this.getRecordId());
                    placeholderContainer.setPosition(this.getPlaceholderIndex());
                    placeholderContainer.setSize(this.getSize());
                    // When the holder type is 4 and the record id is 26, the atom's type is
                    // replaced by 19 and a separate header record carrying 26 is appended.
                    if (this.parentContainer.getParentContext().getHolderType() == 4) {
                        int recordType = this.getRecordId();
                        if (recordType == 26) {
                            placeholderContainer.setPlaceholderType(19);
                            com.aspose.slides.internal.paragraphformat.HeaderPlaceholderRecord headerAtom = new com.aspose.slides.internal.paragraphformat.HeaderPlaceholderRecord();
                            headerAtom.setPlaceholderType(26);
                            this.getParentContainer().getClientData().addRecord(headerAtom);
                        }
                    }
                    break;
                case 1:
                    // Container type 1 writes only the type, into an existing or new placeholder
                    // type record; the index and size are not written.
                    com.aspose.slides.internal.paragraphformat.PlaceholderTypeRecord headerContainer = this.getParentContainer().getClientData().getPlaceholderTypeRecord();
                    if (headerContainer == null) {
                        headerContainer = new com.aspose.slides.internal.paragraphformat.PlaceholderTypeRecord();
                        this.getParentContainer().getClientData().addRecord(headerContainer);
                    }

                    headerContainer.setPlaceholderType(this.getRecordId());
                    break;
                // Type 2 throws. Any other value writes nothing, but the writer still counts as
                // written.
                case 2:
                    throw new NotImplementedException("No case for NewPlaceholder container type!");
            }

        }
    }

    final void setContainerType(int containerType) {
        this.containerType = containerType;
    }

    final void setOwner(ShapeSerializationContext owner) {
        this.owner = owner;
    }

    final void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    final Placeholder getPlaceholder() {
        return this.placeholder;
    }

    final void setPlaceholderIndex(int placeholderIndex) {
        this.placeholderIndex = placeholderIndex;
    }

    final ShapeSerializationContext getParentContainer() {
        return this.parentContainer;
    }

    final void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    final int getContainerType() {
        return this.containerType;
    }

    final void setSize(int size) {
        this.size = size;
    }

    final int getRecordId() {
        return this.recordId;
    }

    final int getPlaceholderIndex() {
        return this.placeholderIndex;
    }
}
