/*
 * Provides ten shared format instances, each tagged with a GUID parsed from a fixed string when
 * the class is first initialised. The constructor is private, so code outside this class cannot
 * create further instances.
 */
package com.aspose.slides.internal.metafile;

import com.aspose.slides.ms.System.Guid;

public final class ImageFormat
{
	public static ImageFormat firstFormat = new ImageFormat("f2e455dc-09b3-4316-8260-676ada32481c");
	public static ImageFormat secondFormat = new ImageFormat("66087055-ad66-4c7c-9a18-38a2310b8337");
	public static ImageFormat thirdFormat = new ImageFormat("e09d739d-ccd4-44ee-8eba-3fbf8be4fc58");
	public static ImageFormat fourthFormat = new ImageFormat("edb33bce-0266-4a77-b904-27216099e717");
	public static ImageFormat fifthFormat = new ImageFormat("1d5be4b5-fa4a-452d-9cdd-5db35105e7eb");
	public static ImageFormat sixthFormat = new ImageFormat("6d42c53a-229a-4825-8bb7-5c99e2b9a8b8");
	public static ImageFormat seventhFormat = new ImageFormat("292266fc-ac40-47bf-8cfc-a85b89a655de");
	public static ImageFormat eighthFormat = new ImageFormat("3a4e2661-3109-4e56-8536-42c156e7dcfa");
	public static ImageFormat ninthFormat = new ImageFormat("8d0eb2d1-a58e-4ea8-aa14-108074b7b6f9");
	public static ImageFormat tenthFormat = new ImageFormat("24d18c76-814a-41a4-bf53-1c219cccf797");

	/**
	 * Field initialisers run before the constructor body, so this default Guid is always replaced
	 * by the parsed one.
	 */
	private Guid guid = new Guid();

	private ImageFormat(String guid)
	{
		this.guid = new Guid(guid);
	}

	public Guid getGuid()
	{
		return guid;
	}
}
