/*
 * Flags fixed at class load: kind 0 sets isFramework, kind 1 sets isCore, and isMono depends on
 * whether a Mono.Runtime type resolves.
 */
package com.aspose.slides.internal.utils;

import com.aspose.slides.ms.System.Type;

public class PlatformInfo 
{
	public static final boolean isFramework = (RuntimeKind.getRuntimeKind()==0 ? true : false);
	public static final boolean isCore = (RuntimeKind.getRuntimeKind()==1 ? true : false);
	public static final boolean isNotFramework = !isFramework;
	public static final boolean isMono = Type.getType("Mono.Runtime") != null ? true : false;
}
