/*
 * Implements a TCP handle over an NIO SocketChannel, turning channel states and exceptions into
 * Winsock-style codes in returnArr[0] instead of throwing. The constructor opens the channel, and
 * connect starts a connection that may still be in progress. read2 and write finish a pending
 * connect before moving bytes. poll opens a temporary selector, registers the channel through
 * register with an interest chosen from mode and connection state, waits, and closes it via
 * SocketFactory.closeSelector. close nulls the socket fields, after which read2, write, setOption,
 * bind and connect report an error.
 */
package com.aspose.slides.internal.socket;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.conversion.ByteConverter;
import com.aspose.slides.internal.http.EndPoint;
import com.aspose.slides.internal.http.KnownNamespaces;
import com.aspose.slides.internal.http.RemoteEndPoint;
import com.aspose.slides.internal.lang.Operators;
import com.aspose.slides.internal.network.LingerOption;
import com.aspose.slides.internal.network.SelectAttachment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.AlreadyConnectedException;
import java.nio.channels.AsynchronousCloseException;
import java.nio.channels.Channels;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.nio.channels.UnsupportedAddressTypeException;

// Error codes written to returnArr[0] are Winsock error numbers (e.g. 10022 = WSAEINVAL).
class TcpSocketHandle implements SocketHandle {
	/**
	 * socket is the Socket view of this channel; close nulls both together.
	 */
	private SocketChannel channel;
	private Socket socket;
	/**
	 * When serverSocket is non-null, register, setBlocking, close, hashCode and some options in
	 * setOption act on these instead of the client socket.
	 */
	private ServerSocketChannel serverChannel;
	private ServerSocket serverSocket;
	/**
	 * Holds the address chosen in bind, including the port the system assigns when port 0 is
	 * requested.
	 */
	private InetSocketAddress localAddress;

	public TcpSocketHandle() {
		try {
			channel = SocketChannel.open();
			socket = channel.socket();
		} catch (java.io.IOException e) {
			// Opening can fail with IOException, which is rethrown unchecked rather than reported
			// as a status code.
			throw new RuntimeException(e);
		}
	}

	@Override
	public int receive(byte[] buffer, int offset, int length, int flags, EndPoint remoteEP,
            int[] returnArr) {
		// The endpoint is not used, because a connected TCP stream has a single peer.
		return read2(buffer, offset, length, flags, returnArr);
	}

	@Override
	public int receiveFrom(byte[] buffer, int offset, int length, int flags, RemoteEndPoint[] remoteEP,
            int[] returnArr) {
		// returnEP is left untouched; only read2's count and status come back.
		return read2(buffer, offset, length, flags, returnArr);
	}

	@Override
	public int read2(byte[] buffer, int offset, int length, int flags, int[] returnArr) {
		returnArr[0] = 0;
		int response = 0;

		if (socket == null) {
			// A closed handle gets the same code as an unconnected channel.
			returnArr[0] = 10057;
			return 0;
		}

		try {
			if (channel.isConnectionPending()) {
				// In non-blocking mode finishConnect returns false while the connect is still in
				// progress, so the read fails with 10022 instead of waiting.
				if (!channel.finishConnect()) {
					returnArr[0] = 10022;
					return 0;
				}
			} else if (!channel.isConnected()) {
				returnArr[0] = 10057;
				return 0;
			}

			// Bytes land in the array ByteConverter.convert returns, from index offset for at most
			// length bytes; for example, offset 4 and length 10 give position 4 and limit 14.
			ByteBuffer bb = ByteBuffer.wrap(ByteConverter.convert(buffer), offset, length);
			// The socket's stream keeps the receive timeout but refuses a non-blocking channel,
			// so a non-blocking channel is read directly.
			response = channel.isBlocking() ? Channels.newChannel(channel.socket().getInputStream()).read(bb)
					: channel.read(bb);
			// End of stream yields -1, which is folded into 0 so the count is never negative.
			if (response < 0) {
				response = 0;
			}
		} catch (Exception e) {
			// Any failure, including an out-of-range offset or length, becomes 10054 with a zero
			// count.
			returnArr[0] = 10054;
			response = 0;
		}

		// In non-blocking mode any zero count is reported as 10035, whether it came from no data,
		// end of stream, or a failure that had set 10054.
		if (response == 0 && channel.isBlocking() == false) {
			returnArr[0] = 10035;
		}

		return response;
	}

	@Override
	public void setOption(int level, int optionName, Object optionValue, byte[] optionArr,
            int optionLength, int[] returnArr) {
		returnArr[0] = 0;

		if (optionArr != null) {
			// Status -1 is stored before throwing.
			returnArr[0] = -1;
			throw new NotImplementedException();
		}

		if (socket == null && serverSocket == null) {
			returnArr[0] = 10022;
			return;
		}

		// Level 0 or 6 passes only with option 1, levels 17 and 41 always return an error, and any
		// unlisted level goes straight to the option switch.
		switch (level) {
			case 0: // IP
				if (optionName != 1) {
					returnArr[0] = 10042;
					return;
				}
				break;
			case 6: // TCP
				if (optionName != 1) {
					returnArr[0] = 10022;
					return;
				}
				break;
			case 17: // UDP
				if (optionName == 1) {
					returnArr[0] = 10042;
				} else {
					returnArr[0] = 10022;
				}
				return;
			case 41: // IPv6
				returnArr[0] = 10042;
				return;
		}

		try {
			switch (optionName) {
				case 8:
					// For on/off options an int optionValue is used when present, otherwise a
					// non-zero optionLength means on; for example, a null value with length 4
					// enables keep-alive.
					socket.setKeepAlive((optionValue == null ? (optionLength == 0 ? 0 : 1)
                            : Operators.unboxCast(optionValue, int.class)) != 0);
					break;
				case 1:
					socket.setTcpNoDelay((optionValue == null ? (optionLength == 0 ? 0 : 1)
                            : Operators.unboxCast(optionValue, int.class)) != 0);
					break;
				case 256:
					socket.setOOBInline((optionValue == null ? (optionLength == 0 ? 0 : 1)
                            : Operators.unboxCast(optionValue, int.class)) != 0);
					break;
				case 4098:
					if (serverSocket != null) {
						// Buffer sizes take optionValue as the byte count, or optionLength itself
						// when the value is null.
						serverSocket.setReceiveBufferSize(optionValue == null ? optionLength
                                : Operators.unboxCast(optionValue, int.class));
					} else {
						socket.setReceiveBufferSize(optionValue == null ? optionLength
                                : Operators.unboxCast(optionValue, int.class));
					}
					break;
				case 4097:
					socket.setSendBufferSize(optionValue == null ? optionLength
                            : Operators.unboxCast(optionValue, int.class));
					break;
				case 4102:
					if (optionValue != null)
                    {
                        // setSoTimeout takes milliseconds, and 0 means no timeout.
                        optionLength = Operators.unboxCast(optionValue, int.class);
                    }
                    if (serverSocket != null)
                    {
                        serverSocket.setSoTimeout(optionLength);
                    }
                    else
                    {
                        socket.setSoTimeout(optionLength);
                    }
                    break;
				case 4:
                    if (serverSocket != null)
                    {
                    	serverSocket.setReuseAddress((optionValue == null ? (optionLength == 0 ? false : true)
                                : Operators.unboxCast(optionValue, int.class) == 0 ? false : true));
                    }
                    else
                    {
                    	socket.setReuseAddress((optionValue == null ? (optionLength == 0 ? false : true)
                                : Operators.unboxCast(optionValue, int.class) == 0 ? false : true));
                    }
					break;
				case 128:
					// Option 128 needs a LingerOption; when asCast yields null, 10022 is returned
					// and linger is left unchanged.
					LingerOption linger = Operators.asCast(optionValue,
							LingerOption.class);
					if (linger != null) {
						socket.setSoLinger(linger.isEnabled(), linger.getLingerTime());
					} else {
						returnArr[0] = 10022;
					}
					break;
				case -129:
					// Option -129 turns lingering off whatever optionValue holds.
					socket.setSoLinger(false, 0);
					break;
				default:
					returnArr[0] = 10022;
			}
		} catch (Exception e) {
			// Errors from the setters or from unboxing all end as 10022.
			returnArr[0] = 10022;
		}
	}

	@Override
	public void bind(EndPoint address, int[] returnArr) {
		returnArr[0] = 0;

		KnownNamespaces addressInfo = Operators.asCast(address,
				KnownNamespaces.class);

		if (addressInfo == null) {
			// Only KnownNamespaces endpoints supply an address and port; other endpoint types get
			// 10044.
			returnArr[0] = 10044;
			return;
		}

		// A handle binds once, and only before any connect has started.
		if (socket == null || socket.isBound() || socket.isConnected() || channel.isConnectionPending()) {
			returnArr[0] = 10022;
			return;
		}

		try {
			// A throwaway Socket binds first to resolve the address and learn the real local
			// address, such as the assigned port for port 0. It is then closed, and the channel's
			// socket binds to that same address.
			Socket sock = new Socket();
			sock.bind(new InetSocketAddress(InetAddress.getByName(addressInfo.getAddress()
                    .toString()), addressInfo.getPort()));
			this.localAddress = (InetSocketAddress) sock.getLocalSocketAddress();
			sock.close();
			socket.bind(localAddress);
		} catch (Exception e) {
			// Any failure, including an unresolvable host, is reported as 10048.
			returnArr[0] = 10048;
			return;
		}
	}

	/**
	 * poll calls this to attach the channel to its selector. Mode 0 watches for readable data, or
	 * incoming connections on a listening socket. A positive mode watches for connect completion
	 * while a connect is pending and for writability otherwise. Registration requires non-blocking
	 * mode, so the channel is switched and stays non-blocking afterwards.
	 */
	public void register(java.nio.channels.Selector selector, int mode, SelectAttachment attachment, int[] returnArr) {
		int interestVal = SelectionKey.OP_READ;
		returnArr[0] = 0;

		if (serverSocket != null) {
			// A listening socket can only be polled for reading; other modes return success and
			// leave the selector empty.
			if (mode != 0) {
				return;
			}
			try {
				if (serverChannel.isBlocking()) {
					serverChannel.configureBlocking(false);
				}
				serverChannel.register(selector, SelectionKey.OP_ACCEPT, attachment);
			} catch (Exception e) {
				returnArr[0] = 10022;
			}
		} else {
			try {
				if (mode > 0) {
					if (channel.isConnectionPending()) {
						interestVal = SelectionKey.OP_CONNECT;
					} else {
						interestVal = SelectionKey.OP_WRITE;
					}
				}

				if (channel.isBlocking()) {
					channel.configureBlocking(false);
				}

				channel.register(selector, interestVal, attachment);
			} catch (Exception e) {
				returnArr[0] = 10022;
			}
		}
	}

	@Override
	public void setBlocking(boolean IsBlocking, int[] returnArr) {
		returnArr[0] = 0;

		if (socket == null && serverSocket == null) {
			returnArr[0] = 10022;
			return;
		}

		// Errors from configureBlocking, such as on a closed channel, give 10022.
		try {
			if (serverSocket != null) {
				serverChannel.configureBlocking(IsBlocking);
			} else {
				channel.configureBlocking(IsBlocking);
			}
		} catch (Exception e) {
			returnArr[0] = 10022;
		}
	}

	@Override
	public void close(int[] returnArr) {
		// Each close failure records 10022 without skipping the next close, and the fields are
		// nulled afterwards. A second close on a client handle does nothing and reports 0.
		returnArr[0] = 0;

		if (serverSocket != null) {
			try {
				serverSocket.close();
			} catch (Exception e) {
				returnArr[0] = 10022;
			}
			try {
				serverChannel.close();
			} catch (Exception e) {
				returnArr[0] = 10022;
			}
			serverSocket = null;
			serverChannel = null;
		} else {
			if (socket != null) {
				try {
					socket.close();
				} catch (Exception e) {
					returnArr[0] = 10022;
				}
				try {
					channel.close();
				} catch (Exception e) {
					returnArr[0] = 10022;
				}

				socket = null;
				channel = null;
			}
		}
	}

	// mode: 0 = read, 1 = write, 2 = error
	@Override
	public boolean poll(int mode, int timeoutMSec, SelectAttachment attachment, int[] returnArr) {
		returnArr[0] = 0;

		// An error check only applies while a connect is pending, so otherwise it returns false
		// without opening a selector.
		if (mode == 2 && channel.isConnectionPending() == false) {
			return false;
		}

		Selector selector = null;
		try {
			selector = Selector.open();
		} catch (IOException e) {
			returnArr[0] = 0;
		}

		// Mode 0 registers for reading, while modes 1 and 2 register as writes, which become
		// connect interest during a pending connect.
		register(selector, (mode == 0) ? 0 : 1, attachment, returnArr);

		// If registration fails, the code is cleared and mode alone decides: true for an error
		// check, false for read or write.
		if (returnArr[0] != 0) {
			returnArr[0] = 0;
			SocketFactory.closeSelector(selector);
			return mode == 2 ? true : false;
		}
		int readyChannels = 0;
		// timeoutMSec is in microseconds, as in a socket poll. Timeouts from 0 to 999 keep the
		// default wait of 1 ms. Larger ones are cut to whole milliseconds, so 2500 becomes 2, and
		// negative ones use convertToLong(0, 9), which select waits on without limit.
		long timestamp = Operators.convertToLong(1, 9);

		if (timeoutMSec < 0) {
			timestamp = Operators.convertToLong(0, 9);
		} else if (timeoutMSec > 999) {
			timestamp = Operators.convertToLong(timeoutMSec / 1000, 9);
		}

		try {
			readyChannels = selector.select(timestamp);
		} catch (Exception e) {
			returnArr[0] = 10022;
		}
		boolean result = false;

		if (readyChannels > 0) {
			// A ready pending connect is resolved with finishConnect: success answers read and
			// write checks, and failure answers the error check. For example, mode 2 on a refused
			// connection makes finishConnect throw, so result becomes true.
			if (socket != null && channel.isConnectionPending()) {
				boolean connected = false;
				try {

					connected = channel.finishConnect();
				} catch (Exception e) {
				}

				if (connected) {
					if (mode != 2) {
						result = true;
					}
				} else {
					if (mode == 2) {
						result = true;
					}
				}
			} else {
				// Without a pending connect, any ready key counts as success for the requested
				// mode.
				result = true;
			}
		}
		// Every path that reaches registration closes this temporary selector, which also cancels
		// its key.
		SocketFactory.closeSelector(selector);

		return result;
	}

	@Override
	public int hashCode() {
		// A closed handle hashes to -1. Otherwise the hash comes from the socket's string form, so
		// it changes once the socket binds or connects.
		if (socket == null && serverSocket == null)
        {
        	return (-1);
        }
        else
        {
        	return (serverSocket != null ? serverSocket.toString() : socket.toString()).hashCode();
        }
	}

	@Override
	public int write(byte[] buffer, int offset, int length, int flags, int[] returnArr) {
		returnArr[0] = 0;
		int response = 0;

		if (socket == null) {
			returnArr[0] = 10057;
			return 0;
		}

		try {
			if (channel.isConnectionPending()) {
				if (!channel.finishConnect()) {
					returnArr[0] = 10022;
					return 0;
				}
			} else if (!channel.isConnected()) {
				returnArr[0] = 10057;
				return 0;
			}

			ByteBuffer bb = ByteBuffer.wrap(ByteConverter.convert(buffer), offset, length);
			response = channel.write(bb);
			if (response < 0) {
				response = 0;
			}
		} catch (Exception e) {
			returnArr[0] = 10054;
			response = 0;
		}

		if (response == 0 && channel.isBlocking() == false) {
			returnArr[0] = 10035;
		}

		return response;
	}

	@Override
	public void connect(EndPoint address, int[] returnArr) {
		returnArr[0] = 0;

		KnownNamespaces addressInfo = Operators.asCast(address,
				KnownNamespaces.class);

		if (addressInfo == null) {
			returnArr[0] = 10044;
			return;
		}

		if (socket == null) {
			returnArr[0] = 10022;
			return;
		}

		// A second connect while one is pending or done is refused up front with 10056.
		if (socket.isConnected() || channel.isConnectionPending()) {
			returnArr[0] = 10056;
			return;
		}

		try {
			// In non-blocking mode connect returns false while the connection is in progress,
			// recorded as 10035, and poll, read2 or write finishes it later. In blocking mode it
			// returns only once connected or failed.
			if (!channel.connect(new InetSocketAddress(InetAddress.getByName(addressInfo
                    .getAddress().toString()), addressInfo.getPort()))) {
				returnArr[0] = 10035;
			}
		} catch (AlreadyConnectedException e) {
			returnArr[0] = 10056;
		} catch (ConnectionPendingException e) {
			returnArr[0] = 10036;
		} catch (UnresolvedAddressException e) {
			returnArr[0] = 10039;
		} catch (UnsupportedAddressTypeException e) {
			returnArr[0] = 10041;
		} catch (AsynchronousCloseException e) {
			returnArr[0] = 10004;
		} catch (Exception e) {
			// An unknown host name fails in InetAddress.getByName and also lands here, so it is
			// reported as 10061 rather than 10039.
			returnArr[0] = 10061;
		}

		return;
	}
}
