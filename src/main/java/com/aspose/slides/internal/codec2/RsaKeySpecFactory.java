/*
 * Builds an RSA public key spec from one of the two OpcPackage pairs: pair B when the flag is
 * true, pair A otherwise. BigInteger with signum 1 reads the decoded bytes as an unsigned
 * magnitude, so a set top bit cannot make the modulus negative.
 */
package com.aspose.slides.internal.codec2;

import java.math.BigInteger;
import java.security.spec.RSAPublicKeySpec;

class RsaKeySpecFactory
{
    static RSAPublicKeySpec createPublicKeySpec(boolean b)
    {
        if (b)
        {
            return new RSAPublicKeySpec(
                    new BigInteger(1, ByteDecoder.decode(OpcPackage.modulusB)),
                    new BigInteger(1, ByteDecoder.decode(OpcPackage.exponentB)));
        }

        return new RSAPublicKeySpec(
                new BigInteger(1, ByteDecoder.decode(OpcPackage.modulusA)),
                new BigInteger(1, ByteDecoder.decode(OpcPackage.exponentA)));
    }
}
