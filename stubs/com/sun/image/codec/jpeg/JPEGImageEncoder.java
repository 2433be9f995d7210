package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * STAND-IN for the JDK's removed internal JPEG encoder interface (see {@link JPEGCodec}); only the
 * members that JasperReports 1.0.0 calls.
 */
public interface JPEGImageEncoder {

	/**
	 * @return the encoding parameters for the image, at the default quality
	 */
	JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage bi);

	/**
	 * Writes the image as JPEG with the given parameters.
	 */
	void encode(BufferedImage bi, JPEGEncodeParam jep) throws IOException;
}
