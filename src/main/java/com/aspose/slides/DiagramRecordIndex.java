/*
 * Reads a diagram's record stream into one flat list of records and splits that list into groups.
 * Each group begins at a record of type 1011, and idToIndex maps that record's shape id to its
 * group number. readRecords runs once from the constructor and fills records, groupStarts and
 * idToIndex together. getGroup builds a group only when first asked for it and caches the result
 * by index. findById resolves a shape id to a group through the same cache.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records.DiagramRecord;
import com.aspose.slides.internal.records.RawRecord;
import com.aspose.slides.internal.records.SeparatorRecord;
import com.aspose.slides.internal.records.ShapeRecord;
import com.aspose.slides.internal.records.TextBodyRecord;
import com.aspose.slides.internal.util.Operators;

class DiagramRecordIndex {
	/**
	 * Positions in records of each group's opening shape record, in read order; entry i belongs to
	 * group i, so its size is the group count.
	 */
	private List<Integer> groupStarts = new List<Integer>();
	/**
	 * Maps each shape id to its group number, which is a position in groupStarts and not in
	 * records.
	 */
	private SortedList<Long, Integer> idToIndex = new SortedList<Long, Integer>();
	private List<DiagramRecord> records = new List<DiagramRecord>();
	private DiagramOwner owner;
	/**
	 * One slot per group, sized after reading; a slot stays null until getGroup builds that group.
	 */
	private DiagramGroup[] cache;

	DiagramRecordIndex(RawRecord rec, DiagramOwner owner) {
		this.owner = owner;

		// A placeholder shape record goes in at position 0 but not into groupStarts, so it is
		// never a group; it only moves every later record one place, so the first real shape
		// record sits at position 1 with groupStarts entry 1.
		if (rec.getVersion() == 2 && Operators.getRemaining(owner.getShapeCount().getDataSize(), 10) > 0) {
			ShapeRecord firstGroupDummyRecord = new ShapeRecord(null);
			firstGroupDummyRecord.setLength(owner.getShapeCount().getDataSize());
			firstGroupDummyRecord.setOffset(0);
			records.addItem(firstGroupDummyRecord);
		}

		readRecords(rec);
		// Must come after readRecords, because getCount is the size of groupStarts, which is only
		// filled while reading.
		cache = new DiagramGroup[getCount()];
	}

	final DiagramOwner getOwner() {
		return owner;
	}

	/**
	 * Builds the group from its opening shape record plus the following records, stopping at the
	 * list end or the first record whose type, normalized with Operators.normalize at width 8,
	 * equals the opening record's; an index outside 0 to getCount()-1 throws from the array
	 * access.
	 */
	final DiagramGroup getGroup(int index) {
		if (cache[index] == null) {
			int start = groupStarts.get_Item(index).intValue();
			ShapeRecord rec = (ShapeRecord) records.get_Item(start);

			DiagramGroup group = new DiagramGroup(rec, this);

			// a group holds the records up to the next record of the same type
			for (int i = start + 1, n = getShapes().size();
				 i < n && Operators.normalize(getShapes().get_Item(i).getRecordType(), 8) != Operators.normalize(rec.getRecordType(), 8);
				 i++)
				group.addChild(getShapes().get_Item(i));

			cache[index] = group;
		}

		return cache[index];
	}

	/**
	 * Returns null for an unknown id; otherwise returns the group for the mapped group number,
	 * built on first use.
	 */
	public final DiagramGroup findById(long shapeId) {
		if (!idToIndex.containsKey(shapeId))
			return null;

		return getGroup(idToIndex.get_Item(shapeId));
	}

	/**
	 * hasSeparator marks a pending 3999 marker: a second marker in a row, or a shape record after
	 * one, adds an empty SeparatorRecord. For 3999, 3999, 1011, two empty separators land before
	 * the shape; types 4000 and 4008 drop a pending marker without adding one. Record types other
	 * than the four cases are skipped. The stream is disposed in the finally block even when a
	 * read throws.
	 */
	final void readRecords(RawRecord rec) {
		BinaryReader reader = owner.getReader();
		RecordStream stream = new RecordStream(rec, reader);

		try {
			RawRecord record = stream.next();
			boolean hasSeparator = false;

			while (record != null) {
				switch (record.getRecordType()) {
					case 1011: // shape record, starts a new group
						if (hasSeparator) this.records.addItem(new SeparatorRecord(null)); hasSeparator = false;

						ShapeRecord shapeRecord = new ShapeRecord(null);
						shapeRecord.readRecord(reader, record);
						// The group number is the size of groupStarts and the start position is
						// the size of records, both taken before this shape record is added.
						idToIndex.addItem(Long.valueOf(shapeRecord.getShapeId()), Integer.valueOf(this.groupStarts.size()));
						this.groupStarts.addItem(this.records.size());
						this.records.addItem(shapeRecord);
						break;

					case 3999: // repeated markers insert an empty separator record
						if (hasSeparator) this.records.addItem(new SeparatorRecord(null));
						hasSeparator = true;
						break;

					case 4000:
						TextBodyRecord rtext = new TextBodyRecord(null);
						rtext.readRecord(reader, record);
						this.records.addItem(rtext);
						hasSeparator = false;
						break;

					case 4008:
						SeparatorRecord rs = new SeparatorRecord(null);
						rs.readRecord(reader, record);
						this.records.addItem(rs);
						hasSeparator = false;
						break;
				}

				record = stream.next();
			}
		} finally {
			stream.dispose();
		}
	}

	/**
	 * Counts groups, not records; separator, text body and placeholder records are left out.
	 */
	final int getCount() {
		return groupStarts.size();
	}

	final BinaryReader getRecordReader() {
		return owner.getReader();
	}

	final List<DiagramRecord> getShapes() {
		return records;
	}

	final boolean hasValidState() {
		return owner.isValid();
	}
}
