/*
 * Contract for an authentication scheme that answers a server challenge or authorizes a request in
 * advance.
 */
package com.aspose.slides.internal.http;

public interface Authenticator
{
	AuthResult authenticate(String header_value, AuthRequest request_info, Credentials creds);

	String getAuthenticationType();

	AuthResult preAuthenticate(AuthRequest request_info, Credentials creds);
}
