/*
 * Holds two RSA public-key pairs of modulus and exponent as text, each split into concatenated
 * literal parts. RsaKeySpecFactory passes them through ByteDecoder to build key specs. Both pairs
 * use the same exponent text.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.ms.System.StringHelper;

class OpcPackage
{
    static final String modulusA = StringHelper.concat("0nRuwNEddXwLfXB7pw66G71MS93",
            "gW8mNzJ7vuh3Sf4VAEOBfpxtHLCotymv1PoeukxYe31K441", "Ivq0Pkvx1yZZG4O1KCv3Omdbs7uqzUB4xXHlOub4V",
            "sTODzDJ5MWHqlRCB1HHcGjlyT2sVGiovLt0Grvqw5+QXBuinoBY0suX0=");
    static final String exponentA = StringHelper.concat("AQ", "AB");

    static final String modulusB = StringHelper.concat("qKFqqhFovZvEYCHeD3N8Oy+Auxr",
            "OA8cVvIl4u4qIBMQlzejGyXkiTUjoryuzlhlS2bG80FGmFs", "H+wUKbYiEkW/4zseZCV/Ej/usbu6yHACQKO/SCy3p",
            "Yw68Pcv901pvywUnoaYCI2ccCG29+XM+FwpFQuiPb2H7YbI/++SQs6Hk=");
    static final String exponentB = StringHelper.concat("AQ", "AB");
}
