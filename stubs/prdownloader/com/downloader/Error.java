/*
 * Part of the PRDownloader stand-in written for this app: what onError receives when a download
 * fails (the app only reports that it failed).
 */
package com.downloader;

/**
 * Empty in this stub; the library's Error tells a server error from a connection error and carries
 * the server's message and response code.
 */
public class Error {
}
