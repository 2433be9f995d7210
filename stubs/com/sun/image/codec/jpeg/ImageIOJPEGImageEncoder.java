package com.sun.image.codec.jpeg;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * STAND-IN part of the removed JDK JPEG codec (see {@link JPEGCodec}): the encoder it returns, on
 * javax.imageio's JPEG writer.
 */
class ImageIOJPEGImageEncoder implements JPEGImageEncoder {

	/** quality of the JDK codec's default parameters */
	private static final float DEFAULT_QUALITY = 0.75f;

	private final OutputStream dest;

	ImageIOJPEGImageEncoder(OutputStream dest) {
		this.dest = dest;
	}

	/**
	 * Ignores the image and always gives quality 0.75, unlike the JDK codec, which derived its
	 * parameters from the image.
	 */
	public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage bi) {
		return new Param();
	}

	public void encode(BufferedImage bi, JPEGEncodeParam jep) throws IOException {
		Iterator writers = ImageIO.getImageWritersByFormatName("jpeg");
		if (!writers.hasNext()) {
			throw new IOException("no JPEG writer");
		}
		ImageWriter writer = (ImageWriter) writers.next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		param.setCompressionQuality(jep instanceof Param ? ((Param) jep).quality : DEFAULT_QUALITY);
		// javax.imageio writes no alpha channel in JPEG: such an image is drawn on white first
		BufferedImage image = bi;
		if (bi.getColorModel().hasAlpha()) {
			image = new BufferedImage(bi.getWidth(), bi.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.drawImage(bi, 0, 0, Color.WHITE, null);
			g.dispose();
		}
		ImageOutputStream out = ImageIO.createImageOutputStream(dest);
		try {
			writer.setOutput(out);
			writer.write(null, new IIOImage(image, null, null), param);
		} finally {
			writer.dispose();
			out.close();
		}
	}

	private static class Param implements JPEGEncodeParam {
		float quality = DEFAULT_QUALITY;

		public void setQuality(float quality, boolean forceBaseline) {
			this.quality = quality;
		}
	}
}
