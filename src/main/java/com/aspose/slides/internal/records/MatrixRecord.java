/*
 * A record wrapping one Matrix value behind a header; the no-argument constructor stamps a fixed
 * type code. Equality requires the exact runtime class, a matching header, and matrices equal
 * under ObjectHelper.areEqual. The hash mixes the inherited hash with the matrix hash, or with 0
 * when no matrix is set.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.emfplus.Matrix;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class MatrixRecord extends RecordBase
{
	public MatrixRecord()
	{
		setType((short)0x402A);
	}

	public MatrixRecord(Operand header)
	{
		super(header);
	}
	
	private Matrix matrixData;
	
	public final void setMatrixData(Matrix value)
	{
		matrixData = value;
	}
	
	protected final boolean sameMatrix(MatrixRecord other) {
		// The header is compared before the matrix, so the matrix comparison runs only when the
		// header fields match.
		return super.sameHeader(other) && ObjectHelper.areEqual(getMatrixData(), other.getMatrixData());
	}
	
	@Override
    public boolean equals(Object obj)
    {
		if (ObjectHelper.referenceEquals(null, obj))
        {
            return (false);
        }

		if (ObjectHelper.referenceEquals(this, obj))
        {
            return (true);
        }

		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
        {
            return (false);
        }

        return sameMatrix((MatrixRecord) obj);
    }

	public final Matrix getMatrixData()
	{
		return matrixData;
	}
	
	@Override
	public int hashCode()
	{
		// A null matrix contributes 0, which leaves the inherited hash times 397.
		return super.hashCode() * 397 ^ ((getMatrixData() != null) ? getMatrixData().hashCode() : 0);
	}

	@Override
	public String toString()
	{
		return StringHelper.format("{0}, MatrixData: {1}", super.toString(), getMatrixData());
	}
}
