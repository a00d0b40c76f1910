/*
 * Extends a copy of a VariantMap with the stream's source bytes and produces the encoded output on
 * demand. The first getOutputStream call copies the source into an in-memory output, then runs one
 * encoder per name in the filter entry (PdfName.filterKey()), which may be a single name or a list
 * of names, and records the Part each encoder returns. Later calls reuse that output and hand back
 * a fresh copy; dispose releases it.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.diagnostics.Preconditions;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.filters.ExportEncoder;
import com.aspose.slides.internal.filters.Part;
import com.aspose.slides.internal.filters.PartEncoder;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.streaming.StreamCopy;
import com.aspose.slides.internal.util.StreamUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

public class StreamBackedMap extends VariantMap implements IDisposable {
	/**
	 * Null until getOutputStream first runs and again after dispose; while it is null, the next
	 * getOutputStream rebuilds it and appends another round of parts to the list.
	 */
	private SeekableStream output;

	private final List<Part> parts;
	private final SeekableStream source;

	private List<Part> collectParts(VariantList filters) {
		List<Part> result = new List<Part>();
		for (int i = 0; i < filters.size(); i++) {
			result.addItem(exportPart((PdfName)(filters.getItem(i)), i));
		}
		return result;
	}

	private Part exportPart(PdfName filter, int partIndex) {
		Preconditions.check(filter != null);

		PartEncoder encoder = new ExportEncoder().createEncoder(filter);

		// Each encoder writes into a new MemoryStream and reads the source from its start, so with
		// several filters every encoder sees the original source and output keeps only the last
		// encoder's result.
		if (output != null) {
			output.dispose();
		}
		output = new MemoryStream();

		source.seek(0, 0);
		return encoder.encode(source, output, this, partIndex);
	}

	private List<Part> readParts() {
		output = new MemoryStream();
		source.seek(0, 0);

		// The raw copy stays as output only when there is no filter entry; any filter replaces it
		// in exportPart.
		StreamCopy.copy(source, output);

		Operand filter = getFilter();
		List<Part> result = new List<Part>();
		if (filter != null) {
			if (TypeChecks.isInstance(filter, PdfName.class)) {
				result.addItem(exportPart(((PdfName)(filter)), 0));
			} else if (TypeChecks.isInstance(filter, VariantList.class)) {
				result.addRange(collectParts((VariantList)filter));
			} else {
				throw new IOException(StringExtensions.format("Unknown filter type is encountered: {0}", filter));
			}
		}

		return result;
	}

	@Override
	public final void dispose() {
		if (output != null) {
			output.dispose();
			output = null;
		}
	}

	public StreamBackedMap(VariantMap map, SeekableStream source) {
		super(map);
		Preconditions.check(map != null);
		Preconditions.check(source != null);
		this.source = source;

		this.parts = new List<Part>();
	}

	public SeekableStream getOutputStream() {
		if (output == null) {
			List<Part> parts = readParts();
			this.parts.addRange(parts);
		}
		Preconditions.check(output != null);

		// Copying into a new stream lets callers read or dispose the result without moving or
		// releasing the cached output.
		MemoryStream ms = new MemoryStream();
		output.seek(0, 0);
		StreamUtil.copy(output, ms, 2048);
		return ms;
	}

	public Operand getFilter() {
		return getValueOrNull(PdfName.filterKey());
	}

	public final Part getLastPart() {
		if (parts.size() < 1) {
			return Part.empty();
		}

		return parts.get_Item(parts.size() - 1);
	}
}
