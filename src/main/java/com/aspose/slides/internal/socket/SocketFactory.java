/*
 * Chooses a socket handle from the address family, socket type and protocol, and tears down the
 * selectors used for polling. create reports its status in returnArr[0]. It returns a TCP handle
 * for family 2 with stream or unspecified type and a TCP, unspecified or zero protocol, and a UDP
 * handle for family 2 datagram over protocol 17. Any other combination gives null with code 10044.
 */
package com.aspose.slides.internal.socket;

import com.aspose.slides.internal.network.SelectAttachment;

import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Iterator;

public class SocketFactory {
	public static SocketHandle create(int addressFamily, int socketType, int protocolType, int[] returnArr) {
		// InterNetwork stream socket over TCP
		if ((addressFamily == 2)
                && ((socketType == 1)
                || (socketType == -1))
                && ((protocolType == 6)
                || (protocolType == -1) || (protocolType == 0))) {
			// A zero in returnArr[0] marks success, and callers check it alongside the returned
			// handle.
			returnArr[0] = 0;
			return new TcpSocketHandle();
		// InterNetwork datagram socket over UDP
		} else if ((addressFamily == 2)
                && (socketType == 2)
                && (protocolType == 17)) {
			returnArr[0] = 0;
			return new UdpSocketHandle();
		} else {
			returnArr[0] = 10044;
			return null;
		}
	}

	static void closeSelector(Selector selector)
    {
        // The key set is copied before closing, because a closed selector's keys() throws
        // ClosedSelectorException.
        Iterator<SelectionKey> watchedChannels = new ArrayList<SelectionKey>(selector.keys()).iterator();
        try {
            selector.close();
        } catch (Exception ex) {
        }
        while (watchedChannels.hasNext()) {
            SelectionKey selectionKey = watchedChannels.next();
            // A null or wrongly typed attachment throws, and the surrounding catch absorbs only
            // the null case, since the cast sits outside it.
            SelectAttachment attachment = (SelectAttachment)selectionKey.attachment();
            selectionKey.cancel();
            try {
                if (attachment.isPending()) {
                    attachment.setDone(true);
                }
            } catch (RuntimeException ex) {
            }
        }
        // Closing an already closed selector has no effect, so this second close is harmless.
        try {
            selector.close();
        } catch (Exception ex) {
        }
    }
}
