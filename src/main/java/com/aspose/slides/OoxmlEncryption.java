package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.compoundfile.CompoundFile;
import com.aspose.slides.internal.compoundfile.CompoundStorage;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.ms.System.q;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.e8;
import com.aspose.slides.ms.System.Xml.es;

class OoxmlEncryption
{
	static MemoryStream decryptPackage(SeekableStream packageStream, String password)
	{
		MemoryStream encryptionInfoStream;
		MemoryStream encryptedPackageStream;
		try
		{
			CompoundFile ole = new CompoundFile(packageStream);

			if (!ole.getStreams().containsKey("EncryptedPackage") || !ole.getStreams().containsKey("EncryptionInfo"))
			{
				throw new PptxUnsupportedFormatException("Unknown file format.");
			}

			encryptionInfoStream = ole.getStreams().getStream("EncryptionInfo");
			encryptedPackageStream = ole.getStreams().getStream("EncryptedPackage");
		}
		catch (InvalidOperationException e)
		{
			throw new OOXMLCorruptFileException("This file is not correctly encrypted or malformed");
		}

		return decryptStream(encryptedPackageStream, encryptionInfoStream, password);
	}

	private static MemoryStream decryptStream(MemoryStream encryptedPackage, MemoryStream encryptionInfo,
			String password)
	{
		int encryptionInfoSize = (int) encryptionInfo.getLength();
		byte[] encryptionInfoArray = new byte[encryptionInfoSize];
		encryptionInfo.read(encryptionInfoArray, 0, encryptionInfoArray.length);

		// Version 4.x headers are followed by an XML encryption descriptor
		if ((encryptionInfoArray[0] & 255) == 4 && (encryptionInfoArray[2] & 255) == 4)
		{
			e8 ei = parseEncryptionInfo(encryptionInfoArray);
			es keyData = ei.get_Item("keyData");
			String hashalgorithm;
			if (keyData != null)
			{
				hashalgorithm = keyData.getAttributes().do__10("hashAlgorithm").getValue();
				if ("SHA512".equals(hashalgorithm))
				{
					AgileDecryptor agileDecryptor = new AgileDecryptor(hashalgorithm, ei,
							Encoding.getInstance().getBytes(password));
					if (agileDecryptor.verifyPassword())
					{
						return agileDecryptor.decrypt(encryptedPackage);
					}
					throw new InvalidPasswordException("Invalid password.");
				}
			}

			StandardDecryptor standardDecryptor = new StandardDecryptor(ei, Encoding.getInstance().getBytes(password));
			if (standardDecryptor.verifyPassword())
			{
				return standardDecryptor.decrypt(encryptedPackage);
			}
			throw new InvalidPasswordException("Invalid password.");
		}
		else
		{
			// Default password used when none is given
			if (q.do__42(password))
			{
				password = "VelvetSweatshop";
			}

			Rc4EncryptionStream rc4 = new Rc4EncryptionStream(encryptionInfoArray, password);

			try
			{
				if (rc4.verifyPassword())
				{
					return rc4.decrypt(encryptedPackage);
				}
				throw new InvalidPasswordException("Invalid password.");
			}
			finally
			{
				rc4.dispose();
			}
		}
	}

	private static e8 parseEncryptionInfo(byte[] encryptionInfoArray)
	{
		XmlDocument xml = new XmlDocument();
		xml.setXmlResolver(null);
		MemoryStream infoStream = new MemoryStream(encryptionInfoArray);
		infoStream.setPosition(8);
		xml.load(infoStream);
		return xml.getDocumentElement();
	}

	static void encryptPackage(SeekableStream packageStream, String password, SeekableStream encryptedPackageStream,
			DocumentPropertySets documentProperties)
	{
		CompoundStorage ole = new CompoundStorage();

		Rc4EncryptionStream rc4 = new Rc4EncryptionStream(password, 128);

		try
		{
			ole.addStream("EncryptionInfo", rc4.getEncryptionInfo());
			ole.addStream("EncryptedPackage", rc4.encrypt(packageStream));
		}
		finally
		{
			rc4.dispose();
		}

		if (documentProperties != null)
		{
			ole.addStream("\u0005SummaryInformation",
					new MemoryStream(documentProperties.getSummaryInfo().toByteArray()));

			ole.addStream("\u0005DocumentSummaryInformation",
					new MemoryStream(documentProperties.getDocumentSummaryInfo().toByteArray()));
		}

		CompoundFile encryptionStorage = new CompoundFile(ole);
		encryptionStorage.save(encryptedPackageStream);
	}

	static boolean isEncrypted(SeekableStream packageStream, String password)
	{
		if (packageStream == null)
		{
			throw new ArgumentNullException("packageStream");
		}

		MemoryStream encryptionInfoStream;
		try
		{
			CompoundFile ole = new CompoundFile(packageStream);

			if (!ole.getStreams().containsKey("EncryptedPackage") || !ole.getStreams().containsKey("EncryptionInfo"))
			{
				throw new PptxUnsupportedFormatException("An unknown file format is encountered.");
			}

			encryptionInfoStream = ole.getStreams().getStream("EncryptionInfo");
		}
		catch (InvalidOperationException e)
		{
			throw new OOXMLCorruptFileException("This file is not correctly encrypted or malformed.");
		}

		int encryptionInfoSize = (int) encryptionInfoStream.getLength();
		byte[] encryptionInfoArray = new byte[encryptionInfoSize];
		encryptionInfoStream.read(encryptionInfoArray, 0, encryptionInfoArray.length);

		if ((encryptionInfoArray[0] & 255) == 4 && (encryptionInfoArray[2] & 255) == 4)
		{
			e8 ei = parseEncryptionInfo(encryptionInfoArray);
			es keyData = ei.get_Item("keyData");
			String hashalgorithm;
			if (keyData != null)
			{
				hashalgorithm = keyData.getAttributes().do__10("hashAlgorithm").getValue();

				if ("SHA512".equals(hashalgorithm))
				{
					AgileDecryptor agileDecryptor = new AgileDecryptor(hashalgorithm, ei,
							Encoding.getInstance().getBytes(password));
					return agileDecryptor.verifyPassword();
				}
			}

			StandardDecryptor standardDecryptor = new StandardDecryptor(ei, Encoding.getInstance().getBytes(password));
			return standardDecryptor.verifyPassword();
		}
		else
		{
			Rc4EncryptionStream rc4 = new Rc4EncryptionStream(encryptionInfoArray, password);

			try
			{
				return rc4.verifyPassword();
			}
			finally
			{
				rc4.dispose();
			}
		}
	}
}
