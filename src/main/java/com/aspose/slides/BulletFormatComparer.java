/*
 * Supplies hashing and equality for IBulletFormat values through one shared comparer built on
 * ComparerBase. Both methods cover the same ten properties, and font, color and picture are handed
 * to their own comparer singletons. Two formats judged equal therefore get the same hash as long
 * as those nested comparers agree with themselves.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.ByteHelper;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ShortHelper;

class BulletFormatComparer extends ComparerBase<IBulletFormat, BulletFormatComparer>
{
    /**
     * A single shared instance is enough because the comparer keeps no state.
     */
    public static final BulletFormatComparer INSTANCE = new BulletFormatComparer();

    @Override
    protected int computeHash(IBulletFormat obj)
    {
        // The type's hash, offset by a constant, seeds the hash, and each further property is
        // folded in by multiply and add. Int overflow wraps silently, which only changes the hash
        // value. Reordering these steps changes every hash but not equality.
        int hashCode = ByteHelper.getHashCode
            (obj.getType()) - 324743029;
        hashCode = hashCode * 486187739
            + CharHelper.getHashCode
            (obj.getChar());
        hashCode = hashCode * 486187739 + FontDataComparer.INSTANCE.getHashCode
            (obj.getFont());
        hashCode = hashCode * 486187739 + FloatFormatter.getHashCode
            (obj.getHeight());
        hashCode = hashCode * 486187739 + ColorFormatComparer.INSTANCE.getHashCode
            (obj.getColor());
        hashCode = hashCode * 486187739 + PictureComparer.INSTANCE.getHashCode
            (obj.getPicture());
        hashCode = hashCode * 486187739 + ShortHelper.getHashCode
            (obj.getNumberedBulletStartWith());
        hashCode = hashCode * 486187739 + ByteHelper.getHashCode
            (obj.getNumberedBulletStyle());
        hashCode = hashCode * 486187739 + ByteHelper.getHashCode
            (obj.isBulletHardColor());
        hashCode = hashCode * 486187739 + ByteHelper.getHashCode
            (obj.isBulletHardFont());
        return hashCode;
    }

    @Override
    protected boolean isEqual(IBulletFormat first, IBulletFormat second)
    {
        // The cheap scalar comparisons run first, so the nested comparers are reached only when
        // every primitive matches. A property added here must also be folded into computeHash, or
        // equal formats could hash differently.
        return first.getType() == second.getType()
            && first.getChar() == second.getChar()
            && first.getNumberedBulletStartWith() == second.getNumberedBulletStartWith()
            && first.getNumberedBulletStyle() == second.getNumberedBulletStyle()
            && first.isBulletHardColor() == second.isBulletHardColor()
            && first.isBulletHardFont() == second.isBulletHardFont()
            && ArrayHelper.areEqual(first.getHeight(), second.getHeight())
            && FontDataComparer.INSTANCE.equals(first.getFont(), second.getFont())
            && PictureComparer.INSTANCE.equals(first.getPicture(),
                second.getPicture())
            && ColorFormatComparer.INSTANCE.equals(first.getColor(), second.getColor());
    }
}
