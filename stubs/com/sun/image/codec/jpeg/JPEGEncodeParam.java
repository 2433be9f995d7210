package com.sun.image.codec.jpeg;

/**
 * STAND-IN for the JDK's removed internal JPEG encoding parameters (see {@link JPEGCodec}); only
 * the member that JasperReports 1.0.0 calls.
 */
public interface JPEGEncodeParam {

	/**
	 * @param quality 0 (smallest) to 1 (best)
	 * @param forceBaseline ignored: javax.imageio writes baseline JPEG
	 */
	void setQuality(float quality, boolean forceBaseline);
}
