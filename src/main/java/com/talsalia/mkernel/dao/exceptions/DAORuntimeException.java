package com.talsalia.mkernel.dao.exceptions;

/**
 * A checked exception, since it extends Exception, built from either a message or an underlying
 * cause.
 */
public class DAORuntimeException extends Exception {

  public DAORuntimeException(String exceptionCause) {
    super(exceptionCause);
  }

  public DAORuntimeException(Exception cause) {
    super(cause);
  }
}
