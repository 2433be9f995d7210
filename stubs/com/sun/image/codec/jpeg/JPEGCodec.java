package com.sun.image.codec.jpeg;

import java.io.OutputStream;

/**
 * STAND-IN for the JDK's internal JPEG codec (com.sun.image.codec.jpeg), removed from the JDK in
 * Java 7 and absent from Java 17. JasperReports 1.0.0 (JRImageLoader.loadImageDataFromAWTImage)
 * calls it when it fills an image whose expression gives a java.awt.Image. Only the members that
 * JasperReports 1.0.0 calls; the encoding is done by javax.imageio.
 */
public class JPEGCodec {

	private JPEGCodec() {
	}

	/**
	 * @return an encoder that writes JPEG images to the stream
	 */
	public static JPEGImageEncoder createJPEGEncoder(OutputStream dest) {
		return new ImageIOJPEGImageEncoder(dest);
	}
}
