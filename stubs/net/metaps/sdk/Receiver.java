// Stand-in for the Metaps reward SDK: what the app gets each reported offer through.
package net.metaps.sdk;

public interface Receiver {
	boolean retrieve(int point, Offer offer);

	boolean finalizeOnError(Offer offer);
}
