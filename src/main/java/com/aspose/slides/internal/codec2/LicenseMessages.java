package com.aspose.slides.internal.codec2;

/// <summary>
/// License messages.
/// </summary>
class LicenseMessages {
    /// <summary>
    /// Couldn't create public key.
    /// </summary>
    String publicKeyError = "Couldn't create public key.";

    /// <summary>
    /// The signature is invalid.
    /// </summary>
    String invalidSignature = "The signature is invalid.";

    /// <summary>
    /// Signature check error.
    /// </summary>
    String signatureCheckError = "Signature check error.";

    /// <summary>
    /// The license is not valid for this product.
    /// </summary>
    String notValidForProduct = "The license is not valid for this product.";

    /// <summary>
    /// The subscription included in this license allows free upgrades
    /// until {0}, but this version of the product was released on {1}.
    /// Please renew the subscription or use a previous version of the
    /// product.
    /// </summary>
    String subscriptionMessage = "The subscription included in this license allows free upgrades until {0}, but this version of the product was released on {1}. Please renew the subscription or use a previous version of the product.";

    /// <summary>
    /// The license has expired.
    /// </summary>
    String licenseExpired = "The license has expired.";

    /// <summary>
    /// Invalid edition type.
    /// </summary>
    String invalidEditionType = "Invalid edition type.";

    /// <summary>
    /// License parsing error
    /// </summary>
    String parsingError = "License parsing error";

    /// <summary>
    /// This license is disabled, please contact {0} to obtain a new license.
    /// </summary>
    String licenseDisabled =
            "This license is disabled, please contact {0} to obtain a new license.";

    /// <summary>
    /// Couldn't parse black list. Please report this error to {0}.
    /// </summary>
    String blackListParseError = "Couldn't parse black list. Please report this error to {0}.";

    /// <summary>
    /// Cannot find black listed licenses resource. Please report this error to {0}.
    /// </summary>
    String blackListResourceMissing =
            "Cannot find black listed licenses resource. Please report this error to {0}.";
}
