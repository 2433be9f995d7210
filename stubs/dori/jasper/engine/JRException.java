/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

/**
 * The engine exception; JasperReports 1.0.0 exceptions reach callers wrapped in this one.
 */
public class JRException extends net.sf.jasperreports.engine.JRException {

	private static final long serialVersionUID = 1L;

	public JRException(String message) {
		super(message);
	}

	public JRException(Throwable cause) {
		super(cause);
	}

	public JRException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Returns the exception itself when it already is one of these, otherwise wraps it.
	 */
	public static JRException wrap(net.sf.jasperreports.engine.JRException e) {
		return e instanceof JRException ? (JRException) e : new JRException(e.getMessage(), e);
	}
}
