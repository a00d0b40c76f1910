/*
 * Holds a label, empty by default, and a long sequence, both read and written through RecordReader
 * as string then long, the order both methods share.
 */
package com.aspose.slides;

class StringLongPair
{
	private String label = "";

	String getLabel()
	{
		return label;
	}

	void setSequence(long value)
	{
		sequence = value;
	}

	private long sequence;

	void readFrom(RecordReader reader)
	{
		label = reader.readString();
		sequence = reader.readLong();
	}

	void setLabel(String value)
	{
		label = value;
	}

	long getSequence()
	{
		return sequence;
	}

	void writeTo(RecordReader reader)
	{
		reader.writeString(label);
		reader.writeLong(sequence);
	}
}
