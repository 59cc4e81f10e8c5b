/*
 * Creates TransportImpl objects that share one TransportContext and TransportRuntime, and accepts
 * only the encodings given at construction.
 */
package app.theme;

import core.TransportImpl;
import transport.Encoding;
import transport.Transformer;
import transport.TransportCreator;

import java.util.Set;

public final class TransportFactory implements TransportCreator {

	public final Set<Encoding> encodings;
	public final TransportContext transportContext;
	public final TransportRuntime runtime;

	public TransportFactory(
			Set<Encoding> set,
			TransportContext context,
			TransportRuntime transportRuntime) {
		this.encodings = set;
		this.transportContext = context;
		this.runtime = transportRuntime;
	}

	@Override
	public final TransportImpl newTransport(String identifier, Encoding supportedEncoding,
							    Transformer transformer) {
		// Membership uses the Set's equality for Encoding. An unlisted encoding throws
		// IllegalArgumentException naming both the requested and the supported encodings.
		if (encodings.contains(supportedEncoding)) {
			return new TransportImpl(
					transportContext, identifier, supportedEncoding, transformer, runtime, 2);
		}
		throw new IllegalArgumentException(
				String.format(
						"%s is not supported byt this factory. Supported encodings are: %s.",
						supportedEncoding, encodings));
	}

}
